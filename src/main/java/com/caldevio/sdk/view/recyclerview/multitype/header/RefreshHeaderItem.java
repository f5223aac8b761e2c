package com.caldevio.sdk.view.recyclerview.multitype.header;

/**
 * The list item that stands for the pull-to-refresh header at the top of a MultiTypeList.
 */
public class RefreshHeaderItem {
}
