/*
 * Holds one raw, untyped error list, created empty at construction.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class ModelState {

    public final ArrayList error = new ArrayList();
}
