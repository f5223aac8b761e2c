/*
 * Supplies a fallback ItemHelper and static shortcuts to it. The typed variants ignore their Class
 * argument and do the same as the untyped ones. The three static methods only forward to
 * defaultHelper.
 */
package app.recycler;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Item identity and content for the adapter's diff: by default an item is its own id and its content is its
 * equals/hashCode.
 */
final class ItemUtils {

    /** Items marked to report one change on the next diff. */
    static final Map<Object, Boolean> payloadMarks = new WeakHashMap<>();

    static final ItemHelper defaultHelper = new ItemHelper() {
        @Override
        public boolean isContentSame(Object item1, Object item2) {
            // Two nulls count as the same; a null and a non-null never do.
            return item1 == null ? item2 == null : item1.equals(item2);
        }

        @Override
        public Object getId(Object item, Class itemType) {
            return item;
        }

        @Override
        public double getTypedContentValue(Object item, Class itemType) {
            return getContentValue(item);
        }

        @Override
        public double getContentValue(Object item) {
            // Masking the sign bit keeps the value in 0..2147483647, leaving -1 for null. For
            // example, a hash of -5 becomes 2147483643.
            return item == null ? -1 : item.hashCode() & 0x7fffffff;
        }

        @Override
        public boolean isTypedContentSame(Object item1, Object item2, Class itemType) {
            return isContentSame(item1, item2);
        }

        @Override
        public Class[] getSupportedTypes() {
            // Object.class covers every item type.
            return new Class[]{Object.class};
        }
    };

    private ItemUtils() {
    }

    static double computeContentValue(Object item) {
        return defaultHelper.getContentValue(item);
    }

    static boolean compareContents(Object item1, Object item2) {
        return defaultHelper.isContentSame(item1, item2);
    }

    static Object extractId(Object item) {
        // Passes null as the type, since the default getId ignores it.
        return defaultHelper.getId(item, null);
    }
}
