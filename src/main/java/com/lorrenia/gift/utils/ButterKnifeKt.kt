package com.lorrenia.gift.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Returning Nothing lets this stand on the right of ?: in place of a View.
 */
fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${desc.name}' not found.")

/**
 * bind required view for Fragment
 *
 * @receiver Fragment
 * @param V : View
 * @param id View id
 * @return ReadOnlyProperty<Fragment, V>
 */
fun <V : View> Fragment.bindFragmentView(id: Int): ReadOnlyProperty<Fragment, V> =
        required(id, FragmentReceiverFinder)

/**
 * bind required view for ViewHolder
 *
 * @param V : View
 * @receiver ViewHolder
 * @param id View id
 * @return ReadOnlyProperty<ViewHolder, V>
 */
fun <V : View> ViewHolder.bindViewHolderView(id: Int): ReadOnlyProperty<ViewHolder, V> =
        required(id, ViewHolderReceiverFinder)


private object FragmentReceiverFinder : (Fragment, Int) -> View? {
    // Null while the fragment has no view, so the required binding throws there.
    override fun invoke(thisRef: Fragment, id: Int): View? = thisRef.view?.findViewById(id)
}

private object ViewHolderReceiverFinder : (ViewHolder, Int) -> View? {
    override fun invoke(thisRef: ViewHolder, id: Int): View? = thisRef.itemView.findViewById(id)
}

/**
 * When the finder returns null, reading the property throws IllegalStateException naming the id
 * and the property.
 */
private fun <T, V : View> required(
        id: Int,
        finder: T.(Int) -> View?
) = LazyDelegate<T, V> {
    thisRef, desc ->
    thisRef.finder(id) as V? ?: viewNotFound(id, desc)
}
