// Stand-in for com.e1c.annotations.ParametersAreNonnullByDefault, which no registry serves.
package com.e1c.annotations;

/**
 * Parameters in the annotated package are non-null unless marked otherwise. Documentation only.
 */
public @interface ParametersAreNonnullByDefault {
}
