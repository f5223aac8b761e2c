/*
 * Fragment that requires its host activity to implement BackHandledInterface and throws in
 * onCreate if it does not. In every onStart it registers itself with the host, so the host always
 * holds the most recently started fragment.
 */
package com.caldevio.sdk.dialog;

import android.os.Bundle;

public abstract class BackHandledFragment extends CompatFragment{

    protected BackHandledInterface backHandledInterface;

    /*
       判断宿主Activity是否implements了BackHandledInterface，没有就抛出异常
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!(getActivity() instanceof BackHandledInterface)){
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }else{
            this.backHandledInterface = (BackHandledInterface)getActivity();
        }
    }

    /*
       调用主Activity的setSelectedFragment把自己设置进去
    */
    @Override
    public void onStart(){
        super.onStart();
        //让Activity知道当前Fragment已经被选择

        backHandledInterface.setSelectedFragment(this);
    }
}
