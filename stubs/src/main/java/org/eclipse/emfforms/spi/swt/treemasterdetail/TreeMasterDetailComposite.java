// Stand-in for EMF Forms' TreeMasterDetailComposite: holds the tree; this stand-in has no detail pane.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;

public class TreeMasterDetailComposite extends Composite {
	public TreeMasterDetailComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
	}
}
