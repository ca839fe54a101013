/*
 * Holds four fixed integer identifiers that other code reads; they never change after class
 * initialization.
 */
package app.resources;

public final class ResourceIds {
    public static final int firstResourceId;

    public static final int secondResourceId;

    public static final int thirdResourceId;

    public static final int fourthResourceId;

    static {
        // Java requires each blank final field to be assigned exactly once in this block.
        firstResourceId = 2131558579;

        secondResourceId = 2131558586;

        thirdResourceId = 2131558715;

        fourthResourceId = 2131558749;
    }
}
