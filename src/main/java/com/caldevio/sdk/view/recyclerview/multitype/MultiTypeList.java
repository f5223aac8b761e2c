/*
 * Shows a caller's list to the adapter with an optional refresh-header item at position 0 and an
 * optional footer item after the last data item. It extends ArrayList but keeps nothing in its own
 * storage; get, size and remove are overridden to read and change the wrapped list. The adapter's
 * setters switch the header and footer on or off, and the position helpers shift by one when the
 * header is present.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import com.caldevio.sdk.view.recyclerview.multitype.footer.FooterItem;
import com.caldevio.sdk.view.recyclerview.multitype.header.RefreshHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeList extends ArrayList {

    private MultiTypeAdapter mRecyclerAdapter;
    private List mItems;
    private RefreshHeaderItem mRefreshHeader = null;
    private FooterItem mFooterView = null;

    public MultiTypeList(MultiTypeAdapter recyclerViewAdapter, List data) {
        mRecyclerAdapter = recyclerViewAdapter;
        mItems = data;
    }

    @Override
    public Object get(int position) {
        int dataSize = mItems == null ? 0 : mItems.size();
        // Example with a header, three items and a footer: size is 5, position 0 is the header, 1
        // to 3 map to items 0 to 2, and 4 becomes 3, equal to dataSize, giving the footer; other
        // positions return null.
        if (position >= 0 && position <= size()) {
            if (mRefreshHeader != null && position == 0) {
                return mRefreshHeader;
            }

            if (mRefreshHeader != null) {
                position--;
            }

            if (mItems != null && position < mItems.size()) {
                return mItems.get(position);
            }

            if (position == dataSize && mFooterView != null) {
                return mFooterView;
            }
        }
        return null;
    }

    public List getItemsData() {
        return mItems;
    }

    public boolean isHaveContent() {
        return mItems != null && mItems.size() > 0;
    }

    @Override
    public Object remove(int position) {
        // Only data items are removed: with a header, position 0 becomes -1 and is skipped, and
        // the footer position lies past the data, so both return null.
        if (position >= 0 && position <= size()) {
            if (mRefreshHeader != null) {
                position--;
            }
            if (mItems != null && position >= 0 && position < mItems.size()) {
                return mItems.remove(position);
            }
        }
        return null;
    }

    public void setHaveFooterView(boolean enable) {
        if (enable) {
            // Each enable makes a new item object, replacing any earlier one.
            mFooterView = new FooterItem();
        } else {
            mFooterView = null;
        }
    }

    public void setHavePullHeader(boolean enable) {
        if (enable) {
            mRefreshHeader = new RefreshHeaderItem();
        } else {
            mRefreshHeader = null;
        }
    }

    @Override
    public int size() {
        int count = mItems == null ? 0 : mItems.size();

        if (mRefreshHeader != null) {
            count++;
        }

        if (mFooterView != null) {
            count++;
        }
        return count;
    }

    public int transAdapterPosToDataPos(int adapterPos) {
        // Positions outside 0 to size() map to 0 rather than failing; with a header, adapter
        // position 1 is data position 0.
        if (adapterPos < 0 || adapterPos > size()) {
            return 0;
        }
        return mRefreshHeader != null ? adapterPos - 1 : adapterPos;
    }

    public int transDataPosToAdapterPos(int dataPos) {
        // With a header, data position 0 is adapter position 1; out-of-range input gives 0.
        if (dataPos < 0 || dataPos > size()) {
            return 0;
        }
        return mRefreshHeader != null ? dataPos + 1 : dataPos;
    }


}
