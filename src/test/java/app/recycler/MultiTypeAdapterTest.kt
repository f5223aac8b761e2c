/*
 * Checks that MultiTypeAdapter picks a renderer for each item by the item's class. Each
 * ItemRenderer is registered once, and setItems takes a mixed list. getItemViewType maps a
 * position to a view type, and onCreateViewHolder and onBindViewHolder hand that type back to the
 * same renderer. NumberRenderer gets its model type only through BaseRenderer, so the test also
 * pins how a renderer learns its model and holder classes from its generic supertypes.
 */
package app.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {

    class TextHolder(view: View) : RecyclerView.ViewHolder(view)
    class NumberHolder(view: View) : RecyclerView.ViewHolder(view)

    class TextRenderer : ItemRenderer<TextHolder, String>() {
        /**
         * The TextView made here is the whole item view, so bind can cast itemView to TextView.
         */
        override fun createViewHolder(parent: ViewGroup) = TextHolder(TextView(parent.context))
        override fun bind(holder: TextHolder, model: String) {
            (holder.itemView as TextView).text = model
        }
    }

    /** A renderer whose model type comes through a generic base class. */
    abstract class BaseRenderer<M> : ItemRenderer<NumberHolder, M>()

    /**
     * The Int model type is named only in the BaseRenderer<Int> supertype, not in this class's own
     * declaration.
     */
    class NumberRenderer : BaseRenderer<Int>() {
        override fun createViewHolder(parent: ViewGroup) = NumberHolder(TextView(parent.context))
        override fun bind(holder: NumberHolder, model: Int) {
            (holder.itemView as TextView).text = "#$model"
        }
    }

    @Test
    fun eachItemIsCreatedAndBoundByTheRendererOfItsClass() {
        val adapter = MultiTypeAdapter()
        val text = TextRenderer()
        val number = NumberRenderer()
        adapter.register(text)
        adapter.register(number)
        // Expects the boxed Integer class rather than the primitive int, since 7 sits in the list
        // as an Integer.
        assertEquals(Int::class.javaObjectType, number.modelClass)
        assertEquals(NumberHolder::class.java, number.viewHolderClass)

        adapter.setItems(listOf("a", 7))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Position 1 is created and bound before position 0, so the view type alone must lead back
        // to the right renderer.
        val second = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        assertTrue(second is NumberHolder)
        adapter.onBindViewHolder(second, 1)
        assertEquals("#7", (second.itemView as TextView).text.toString())
        val first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(first, 0)
        assertEquals("a", (first.itemView as TextView).text.toString())
    }
}
