// Stand-in for EMF Forms' ActionCollector: Cut, Copy and Paste through EMF's clipboard commands.
package org.eclipse.emfforms.spi.swt.treemasterdetail.actions;

import java.util.*;

import org.eclipse.emf.edit.command.*;
import org.eclipse.emf.edit.domain.*;

public final class ActionCollector {
	private final List<MasterDetailAction> list = new ArrayList<>();

	public static ActionCollector newList() {
		return new ActionCollector();
	}

	public ActionCollector addCutAction(EditingDomain domain) {
		return add(new MasterDetailAction("Cut", domain, objects -> CutToClipboardCommand.create(domain, objects)));
	}

	public ActionCollector addCopyAction(EditingDomain domain) {
		return add(new MasterDetailAction("Copy", domain, objects -> CopyToClipboardCommand.create(domain, objects)));
	}

	public ActionCollector addPasteAction(EditingDomain domain) {
		return add(new MasterDetailAction("Paste", domain, objects -> PasteFromClipboardCommand.create(domain, objects.get(0), null)));
	}

	private ActionCollector add(MasterDetailAction action) {
		list.add(action);
		return this;
	}

	public List<MasterDetailAction> getList() {
		return list;
	}
}
