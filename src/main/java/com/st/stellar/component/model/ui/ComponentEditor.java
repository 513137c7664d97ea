/*
 * Holds the editor input's model in an EMF editing domain and shows it as a tree that a subclass
 * builds. init names the part; createPartControl then loads the file behind the input into the
 * domain's resource set and hands that resource set to createTreeMasterDetail as the tree input,
 * so init must run first. Every edit goes through the one command stack, and its save point drives
 * isDirty. doSave writes every resource in the set and moves that save point. setAttributeValue
 * lets a subclass change an attribute from text as a command on that stack.
 */
package com.st.stellar.component.model.ui;

import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.*;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.common.command.*;
import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.ecore.util.*;
import org.eclipse.emf.edit.command.*;
import org.eclipse.emf.edit.domain.*;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.emf.edit.provider.resource.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.util.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.part.*;

/** Base of the component editors: the input's model in an EMF editing domain, as a tree. */
public abstract class ComponentEditor extends EditorPart {
	/**
	 * The editing domain below and this class's dirty tracking share this stack, so any command
	 * run through the domain changes isDirty.
	 */
	private final BasicCommandStack commandStack = new BasicCommandStack();
	/**
	 * Item providers for resources and, reflectively, for any EObject supply the tree's labels and
	 * children. The domain owns the resource set that getResourceSet returns.
	 */
	private final AdapterFactoryEditingDomain editingDomain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(
			new AdapterFactory[] { new ResourceItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() }),
			commandStack);
	private TreeMasterDetailComposite treeMasterDetail;

	protected abstract String getEditorTitle();

	protected abstract TreeMasterDetailComposite createTreeMasterDetail(Composite composite, Object editorInput,
			CreateElementCallback createElementCallback);

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(getEditorTitle());
	}

	@Override
	public void createPartControl(Composite parent) {
		// Registered before loading, so every later command, undo included, refires the dirty
		// state. Loading runs no command, so the editor opens clean.
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		// Only an IPathEditorInput is handled. Its path becomes a file URI, and the resource is
		// loaded at once (true), so a missing or unreadable file fails here.
		getResourceSet().getResource(URI.createFileURI(((IPathEditorInput) getEditorInput()).getPath().toOSString()), true);
		// The whole resource set, not the loaded resource alone, is the tree's input;
		// getNotifierFromEditorInput casts it back to a Notifier.
		treeMasterDetail = createTreeMasterDetail(parent, getResourceSet(), null);
	}

	public ResourceSet getResourceSet() {
		return editingDomain.getResourceSet();
	}

	protected TreeViewerBuilder createTreeViewerBuilder() {
		return TreeViewer::new;
	}

	/** Like a workspace file's read-only flag, the owner's write permission decides. */
	protected boolean isEditable(IEditorInput input) {
		// This reads the file system, not a workspace. Any IOException, a path that does not exist
		// included, counts as read-only.
		try {
			return Files.getPosixFilePermissions(((IPathEditorInput) input).getPath().toPath())
					.contains(PosixFilePermission.OWNER_WRITE);
		} catch (IOException e) {
			return false;
		}
	}

	protected Notifier getNotifierFromEditorInput(Object editorInput) {
		return (Notifier) editorInput;
	}

	protected void setAttributeValue(EObject object, EAttribute attribute, String value) {
		// The text goes through the attribute's data type, so "3.5" for a double attribute becomes
		// 3.5. Running it on the stack marks the editor dirty.
		commandStack.execute(SetCommand.create(editingDomain, object, attribute,
				EcoreUtil.createFromString(attribute.getEAttributeType(), value)));
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Each resource in the set is saved with default options. The first failure is rethrown
		// unchecked, so saveIsDone is skipped and the editor stays dirty.
		for (Resource resource : getResourceSet().getResources()) {
			try {
				resource.save(null);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// Once the save point is recorded, isSaveNeeded is false until the next command. The
		// property event then lets the UI drop the dirty mark.
		commandStack.saveIsDone();
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return commandStack.isSaveNeeded();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void setFocus() {
		// The tree exists only after createPartControl has run.
		treeMasterDetail.setFocus();
	}
}
