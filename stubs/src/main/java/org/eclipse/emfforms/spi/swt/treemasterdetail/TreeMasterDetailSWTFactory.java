// Stand-in for EMF Forms' TreeMasterDetailSWTFactory: starts a builder for the given input.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.swt.widgets.*;

public final class TreeMasterDetailSWTFactory {
	private TreeMasterDetailSWTFactory() {
	}

	public static TreeMasterDetailSWTBuilder fillDefaults(Composite parent, int style, Object input) {
		return new TreeMasterDetailSWTBuilder(parent, style, input);
	}
}
