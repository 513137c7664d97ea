// Stand-in for EMF Forms' TreeMasterDetailSWTBuilder: a tree of the input through the editing domain's adapter
// factory, decorated, refreshed after each command, with the given menu unless read-only; with no detail pane
// and no default menu, it ignores the tree width and the child-creation callback.
package org.eclipse.emfforms.spi.swt.treemasterdetail;

import org.eclipse.emf.edit.domain.*;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;

public class TreeMasterDetailSWTBuilder {
	private final Composite parent;
	private final int style;
	private final Object input;
	private MenuProvider menuProvider;
	private TreeViewerBuilder treeViewerBuilder;
	private boolean readOnly;
	private LabelDecoratorProvider labelDecoratorProvider;

	TreeMasterDetailSWTBuilder(Composite parent, int style, Object input) {
		this.parent = parent;
		this.style = style;
		this.input = input;
	}

	public TreeMasterDetailSWTBuilder customizeChildCreation(CreateElementCallback createElementCallback) {
		return this;
	}

	public TreeMasterDetailSWTBuilder customizeMenu(MenuProvider menuProvider) {
		this.menuProvider = menuProvider;
		return this;
	}

	public TreeMasterDetailSWTBuilder customizeTree(TreeViewerBuilder treeViewerBuilder) {
		this.treeViewerBuilder = treeViewerBuilder;
		return this;
	}

	public TreeMasterDetailSWTBuilder customizeReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		return this;
	}

	public TreeMasterDetailSWTBuilder customizeInitialTreeWidth(int width) {
		return this;
	}

	public TreeMasterDetailSWTBuilder customizeLabelDecorator(LabelDecoratorProvider labelDecoratorProvider) {
		this.labelDecoratorProvider = labelDecoratorProvider;
		return this;
	}

	/**
	 * Nothing falls back to a default here: create fails without customizeTree or
	 * customizeLabelDecorator, whereas EMF Forms' builder supplies defaults for both.
	 */
	public TreeMasterDetailComposite create() {
		AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain) AdapterFactoryEditingDomain.getEditingDomainFor(input);
		AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(domain.getAdapterFactory());
		TreeMasterDetailComposite composite = new TreeMasterDetailComposite(parent, style);
		TreeViewer viewer = treeViewerBuilder.createTree(composite);
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object element) {
				return getChildren(element);
			}

			@Override
			public Object[] getChildren(Object element) {
				return delegator.getChildren(element).toArray();
			}

			@Override
			public Object getParent(Object element) {
				return delegator.getParent(element);
			}

			@Override
			public boolean hasChildren(Object element) {
				return delegator.hasChildren(element);
			}
		});
		viewer.setLabelProvider(new DecoratingLabelProvider(LabelProvider.createTextProvider(delegator::getText),
				labelDecoratorProvider.getLabelDecorator(viewer).get()));
		viewer.setInput(input);
		domain.getCommandStack().addCommandStackListener(event -> viewer.refresh());
		if (!readOnly) {
			viewer.getControl().setMenu(menuProvider.getMenu(viewer, domain));
		}
		return composite;
	}
}
