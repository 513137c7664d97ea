// Stand-in for EMF Forms' DefaultDeleteActionBuilder: Delete through EMF's DeleteCommand.
package org.eclipse.emfforms.internal.swt.treemasterdetail.defaultprovider;

import org.eclipse.emf.edit.command.*;
import org.eclipse.emf.edit.domain.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.actions.*;

public class DefaultDeleteActionBuilder {
	public MasterDetailAction createDeleteAction(EditingDomain domain) {
		return new MasterDetailAction("Delete", domain, objects -> DeleteCommand.create(domain, objects));
	}
}
