package app.base;

import lk.d_2;

/**
 * Adds no members. Concrete subclasses implement the methods of the three listed interfaces.
 */
public abstract class BaseDialog implements d_2, pk.d_2.b_2, sk.a_2 {
}
