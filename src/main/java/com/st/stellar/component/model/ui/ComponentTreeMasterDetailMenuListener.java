/*
 * Rebuilds the tree's context menu from the current selection each time the menu opens. When the
 * first selected object is an EObject, the menu first gets one entry per new-child descriptor its
 * editing domain offers, then the given actions, then Delete. Each entry wraps a
 * MasterDetailAction in a JFace Action that runs it on the selection taken when the menu opened.
 */
package com.st.stellar.component.model.ui;

import java.util.*;

import org.eclipse.emf.common.command.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecp.common.spi.*;
import org.eclipse.emf.edit.command.*;
import org.eclipse.emf.edit.domain.*;
import org.eclipse.emfforms.internal.swt.treemasterdetail.defaultprovider.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.actions.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.util.*;
import org.eclipse.jface.action.*;
import org.eclipse.jface.viewers.*;

/** Fills the context menu: a "New" entry per possible child, the given actions, Delete. */
public record ComponentTreeMasterDetailMenuListener(ChildrenDescriptorCollector childrenDescriptorCollector,
		MenuManager menuManager, TreeViewer treeViewer, EditingDomain editingDomain,
		List<MasterDetailAction> masterDetailActions, CreateElementCallback createElementCallback,
		DefaultDeleteActionBuilder deleteActionBuilder) implements IMenuListener {
	@Override
	public void menuAboutToShow(IMenuManager manager) {
		List<Object> selection = treeViewer.getStructuredSelection().toList();
		// With nothing selected, the menu gets no entries at all.
		if (selection.isEmpty()) {
			return;
		}
		if (selection.get(0) instanceof EObject) {
			EObject owner = (EObject) selection.get(0);
			for (Object descriptor : childrenDescriptorCollector.getDescriptors(owner)) {
				// The command is built now, with the whole selection, so its label can name the
				// entry. The action ignores the objects it is given and returns this same command.
				Command command = CreateChildCommand.create(editingDomain, owner, descriptor, selection);
				add(new MasterDetailAction(command.getLabel(), editingDomain, objects -> command), selection);
			}
		}
		masterDetailActions.forEach(action -> add(action, selection));
		add(deleteActionBuilder.createDeleteAction(editingDomain), selection);
	}

	private void add(MasterDetailAction action, List<Object> selection) {
		// Entries go to the record's menuManager, not to the manager passed to menuAboutToShow.
		menuManager.add(new Action(action.label()) {
			@Override
			public void run() {
				action.execute(selection);
			}
		});
	}
}
