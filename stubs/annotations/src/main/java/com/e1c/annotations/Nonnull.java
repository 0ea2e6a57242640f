// Stand-in for com.e1c.annotations.Nonnull, which no registry serves.
package com.e1c.annotations;

/**
 * The annotated element is never null. Documentation only.
 */
public @interface Nonnull {
}
