package com.caldevio.sdk.view.recyclerview.multitype.footer;

/**
 * The list item that stands for the load-more footer at the end of a MultiTypeList.
 */
public class FooterItem {
}
