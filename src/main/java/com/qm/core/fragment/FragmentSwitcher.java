/*
 * Shows one fragment of an activity's support FragmentManager and hides the rest. of() binds to
 * the activity's manager. showExclusively puts the hiding of every other managed fragment and the
 * showing of the target into one transaction, while hide2 hides a single fragment in its own
 * transaction. Both commit with commitAllowingStateLoss, so they also run after the activity has
 * saved its state, and that change can then be lost if the state is restored.
 */
package com.qm.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentSwitcher {
    private FragmentManager fragmentManager;

    private FragmentSwitcher(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    public static FragmentSwitcher of(FragmentActivity activity){
        return new FragmentSwitcher(activity.getSupportFragmentManager());
    }

    /**
     * Compares by identity and covers only the fragments currently listed by this manager, not
     * child fragments.
     */
    private void hideOthers(FragmentTransaction transaction, Fragment target){
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null && fragments.size()>0){
            for(Fragment fragment:fragments){
                //隐藏除目标之外的所有 Fragment
                if(fragment!=target ){
                    transaction.hide(fragment);
                }
            }
        }
    }

    /**
     * 隐藏已添加的 Fragment
     * @param target
     */
    public void hide2(Fragment target){
        // A fragment that was never added is skipped instead of being passed to hide().
        if(target.isAdded()) {
            fragmentManager.beginTransaction().hide(target).commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏其余 Fragment 并显示目标 Fragment
     * @param target
     */
    public void showExclusively(Fragment target){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideOthers(transaction,target);
        // A target that was never added gets no show, so the transaction only hides the others and
        // can leave no fragment visible.
        if(target.isAdded()) {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
    }
}
