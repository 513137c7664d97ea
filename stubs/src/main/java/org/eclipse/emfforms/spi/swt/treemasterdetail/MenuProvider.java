// Stand-in for EMF Forms' MenuProvider: gives the tree's context menu.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.emf.edit.domain.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;

public interface MenuProvider {
	Menu getMenu(TreeViewer treeViewer, EditingDomain editingDomain);
}
