/*
 * Provides the tree master-detail editor for consumption models. Saving first runs the inherited
 * save and then runs a code generator over each PowerConsumption object found in the resource set.
 * The tree gets a cut/copy/paste context menu, a double-click handler that flips the Enabled flag
 * of a SystemResource, and a label decorator from TelterenLabelDecoratorProvider that appends
 * current values to node labels. The double-click change is written through the inherited
 * setAttributeValue, so it goes through the editor's own attribute-setting path rather than the
 * model setter.
 */
package com.st.stellar.component.sr5e1.consumption.editor;

import com.st.stellar.component.model.ui.ComponentEditor;
import com.st.stellar.component.model.ui.ComponentTreeMasterDetailMenuListener;
import com.st.stellar.consumption.model.consumption.Cluster;
import com.st.stellar.consumption.model.consumption.MConsumptionPackage;
import com.st.stellar.consumption.model.consumption.SystemResource;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.codegen.ecore.generator.Generator;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecp.common.spi.ChildrenDescriptorCollector;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emfforms.internal.swt.treemasterdetail.defaultprovider.DefaultDeleteActionBuilder;
import org.eclipse.emfforms.spi.swt.treemasterdetail.MenuProvider;
import org.eclipse.emfforms.spi.swt.treemasterdetail.TreeMasterDetailComposite;
import org.eclipse.emfforms.spi.swt.treemasterdetail.TreeMasterDetailSWTBuilder;
import org.eclipse.emfforms.spi.swt.treemasterdetail.TreeMasterDetailSWTFactory;
import org.eclipse.emfforms.spi.swt.treemasterdetail.actions.ActionCollector;
import org.eclipse.emfforms.spi.swt.treemasterdetail.actions.MasterDetailAction;
import org.eclipse.emfforms.spi.swt.treemasterdetail.util.CreateElementCallback;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;

import telteren.PowerConsumption;
import telteren.generator.PowerGenerator;

public class ConsumptionEditor extends ComponentEditor{

	
	@Override
	protected String getEditorTitle() {
		return "Consumption Editor";
	}
	
	

	/**
	 * Generation runs only after the inherited save returns normally; if that save throws, nothing
	 * is generated.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
		
	    // getAllContents walks every resource and every object contained in it, so
	    // PowerConsumption objects nested at any depth are found; resources themselves also
	    // appear, which is why each element is type-checked.
	    TreeIterator<Notifier> it = getResourceSet().getAllContents();
	    while(it.hasNext()){
	    	Notifier notifier= it.next();
	    	if(notifier instanceof PowerConsumption){
	    		PowerConsumption powerConsumption = (PowerConsumption)notifier;
    		    // A new Generator is built for each PowerConsumption, so no generator state
    		    // carries over from one object to the next; a resource set without any
    		    // PowerConsumption generates nothing.
    		    Generator generator = new Generator();
    		    generator.setInput(powerConsumption);
    		    // Progress messages from the generation are printed to standard output.
    		    generator.generate(powerConsumption, PowerGenerator.MODEL_PROJECT_TYPE, new BasicMonitor.Printing(System.out));
    			System.out.println("saved");
	    		
	    	}
	    }
		
	}
		
	/**
	 * Builds the tree with the consumption-specific context menu, double-click toggle and label decorator.
	 */
	@Override
	protected TreeMasterDetailComposite createTreeMasterDetail(Composite composite, Object editorInput,CreateElementCallback createElementCallback) {
		// Besides the custom menu, the tree is made read-only when the editor input is not
		// editable, starts 250 pixels wide, and labels its nodes through a decorator provider
		// built on the notifier taken from the editor input.
		final TreeMasterDetailSWTBuilder builder = TreeMasterDetailSWTFactory.fillDefaults(composite, SWT.NONE, editorInput)
				.customizeChildCreation(createElementCallback).customizeMenu(new MenuProvider() {
					@Override
					public Menu getMenu(TreeViewer treeViewer, EditingDomain editingDomain) {
						final MenuManager menuMgr= new MenuManager();
						// With remove-all-when-shown set, JFace empties the menu before each
						// showing, so the listener below rebuilds the entries for the current
						// selection every time.
						menuMgr.setRemoveAllWhenShown(true);
						// Only cut, copy and paste are collected here; delete comes from the
						// DefaultDeleteActionBuilder handed to the listener.
						final List<MasterDetailAction> masterDetailActions= ActionCollector.newList()
								.addCutAction(editingDomain)
								.addCopyAction(editingDomain)
								.addPasteAction(editingDomain)
								.getList();
						
						final IMenuListener menuListener= new ComponentTreeMasterDetailMenuListener(
								new ChildrenDescriptorCollector(),
								menuMgr,
								treeViewer,
								editingDomain,
								masterDetailActions,
								createElementCallback,
								new DefaultDeleteActionBuilder());
						menuMgr.addMenuListener(menuListener);
						

						/*
						 * this is just to handle the enable/disable action
						 */
						treeViewer.addDoubleClickListener(new IDoubleClickListener(){

							@Override
							public void doubleClick(DoubleClickEvent event) {
							    // Only the first selected element is considered, so a
							    // multi-selection toggles just one resource.
							    IStructuredSelection ss = (IStructuredSelection) event.getSelection();
							    if(!ss.isEmpty()){
							    	Object obj = ss.getFirstElement();
							    	// Clusters are excluded even when they are SystemResource
							    	// instances, so double-clicking a cluster node changes
							    	// nothing.
							    	if(SystemResource.class.isInstance(obj) && !Cluster.class.isInstance(obj)){
							    		SystemResource sr =  SystemResource.class.cast(obj);
							    		// The new value is the string opposite of the current
							    		// flag: an enabled resource is written "false", a disabled
							    		// one "true".
							    		setAttributeValue(sr, MConsumptionPackage.eINSTANCE.getSystemResource_Enabled(), sr.isEnabled()?"false":"true");
							    	}
							    }
								
							}
							
						});
						
						
						// The menu is attached to the tree control and returned for the builder to
						// install.
						return menuMgr.createContextMenu(treeViewer.getControl());
					}
				}).customizeTree(createTreeViewerBuilder()).customizeReadOnly(!isEditable(getEditorInput()))
				.customizeInitialTreeWidth(250).customizeLabelDecorator(new TelterenLabelDecoratorProvider(getNotifierFromEditorInput(editorInput)));
		return builder.create();
	}
	


	


}
