/*
 * Renders drawer menu entries. Model flattens a DrawerInfoEntity into the fields the row needs
 * while keeping the entity itself. bind loads the icon with Glide, sets the name, and shows a
 * red-dot flag, and a click on a row hides the flag and sends the entity to DrawerInteraction.
 */
package com.caldevio.sdk.room.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.bumptech.glide.Glide
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.bean.DrawerInfoEntity
import com.caldevio.sdk.util.ext.bindView

class DrawerAdapter(
    private val interaction: DrawerAdapter.DrawerInteraction
) : ItemRenderer<DrawerAdapter.DrawerViewHolder, DrawerAdapter.Model>() {
    data class Model(
        @JvmField val id: Int,
        @JvmField val iconUrl: String?,
        @JvmField val iconRes: Int?,
        @JvmField val name: String,
        @JvmField val category: Int,
        val entity: DrawerInfoEntity
    ) {
        /**
         * The id is the entity's hashCode, and the other fields are copied one-to-one from the
         * entity.
         */
        constructor(entity: DrawerInfoEntity) : this(
            entity.hashCode(),
            entity.image,
            entity.resId,
            entity.name,
            entity.category,
            entity
        )
    }

    class DrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon by bindView<ImageView>(IdRes.imgIcon)
        val txtFlag by bindView<TextView>(IdRes.txtFlag)
        val txtName by bindView<TextView>(IdRes.txtName)
    }

    interface DrawerInteraction {
        fun onItemClick(entity: DrawerInfoEntity)
    }

    override fun createViewHolder(parent: ViewGroup): DrawerAdapter.DrawerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.drawerItem, parent, false)
        return DrawerViewHolder(view)
    }

    override fun bind(holder: DrawerAdapter.DrawerViewHolder, model: DrawerAdapter.Model) {
        // The URL takes priority. The resource id is loaded only when iconUrl is null.
        Glide.with(holder.imgIcon).load(model.iconUrl ?: model.iconRes as Any?).into(holder.imgIcon)
        holder.txtName.text = model.name
        // The flag is worked out again from the entity on every bind.
        holder.txtFlag.visibility = if (model.entity.isShowRedDot()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The flag is hidden only on the view and the entity is left unchanged. A later rebind
            // shows the dot again if isShowRedDot() still returns true.
            holder.txtFlag.visibility = View.GONE
            interaction.onItemClick(model.entity)
        }
    }
}
