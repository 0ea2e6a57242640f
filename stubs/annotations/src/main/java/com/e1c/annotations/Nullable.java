// Stand-in for com.e1c.annotations.Nullable, which no registry serves.
package com.e1c.annotations;

/**
 * The annotated element may be null. Documentation only.
 */
public @interface Nullable {
}
