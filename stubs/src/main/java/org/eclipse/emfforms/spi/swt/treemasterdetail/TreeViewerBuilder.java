// Stand-in for EMF Forms' TreeViewerBuilder: makes the tree's viewer.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;

public interface TreeViewerBuilder {
	TreeViewer createTree(Composite parent);
}
