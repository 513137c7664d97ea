// Stand-in for EMF Forms' CreateElementCallback, which initialises new elements; the editor gives none, so
// nothing calls it.
package org.eclipse.emfforms.spi.swt.treemasterdetail.util;

public interface CreateElementCallback {
}
