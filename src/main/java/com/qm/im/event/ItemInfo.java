/*
 * Plain holder for an enabled flag, a title and a Category.
 */
package com.qm.im.event;

import com.lorrenia.imsdk.entity.Category;

public class ItemInfo {
   public boolean enabled;
   public String title;
   public Category category;
}
