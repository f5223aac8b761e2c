// Stand-in for the UI library's list item animator (not served by any registry): RecyclerView's default item
// animations, without the change cross-fade so an updated chat cell does not blink.
package lib.ui.recycler.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
