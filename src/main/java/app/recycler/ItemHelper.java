/*
 * Declares item comparison callbacks for content equality, id lookup and numeric content values,
 * some narrowed to a given class.
 */
package app.recycler;

public interface ItemHelper {
    boolean isContentSame(Object item1, Object item2);

    Object getId(Object item, Class itemType);

    double getTypedContentValue(Object item, Class itemType);

    double getContentValue(Object item);

    boolean isTypedContentSame(Object item1, Object item2, Class itemType);

    Class[] getSupportedTypes();
}
