// Stand-in for EMF Forms' LabelDecoratorProvider: gives the decorator of the tree's labels.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.emfforms.common.*;
import org.eclipse.jface.viewers.*;

public interface LabelDecoratorProvider {
	Optional<ILabelDecorator> getLabelDecorator(TreeViewer treeViewer);
}
