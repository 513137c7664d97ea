/*
 * New-model wizard for the telteren package. Its one page asks for a file path and the class of
 * the root object. Finish is enabled only when both are given, and finishing saves the root from
 * createInitialModel as XMI at that path. Subclasses decide what the root is and can read the
 * chosen class through getInitialObjectName.
 */
package telteren.presentation;

import java.io.*;

import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.ecore.xmi.impl.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.swt.*;
import org.eclipse.swt.events.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;

import telteren.*;

/** A new-model wizard; with no workspace here, a path field stands for the file page. */
public abstract class TelterenModelWizard extends Wizard implements INewWizard {
	protected TelterenPackage telterenPackage = TelterenPackage.eINSTANCE;
	/**
	 * The package's factory builds each object from its class's Java type; subclasses use it in
	 * createInitialModel.
	 */
	protected EFactory telterenFactory = telterenPackage.getEFactoryInstance();
	protected TelterenModelWizardInitialObjectCreationPage initialObjectCreationPage;

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle("New Telteren Model");
	}

	@Override
	public void addPages() {
		initialObjectCreationPage = new TelterenModelWizardInitialObjectCreationPage();
		addPage(initialObjectCreationPage);
	}

	protected abstract EObject createInitialModel();

	@Override
	public boolean performFinish() {
		// The path is used as typed and becomes a file URI; XMI is written whatever the extension.
		Resource resource = new XMIResourceImpl(URI.createFileURI(initialObjectCreationPage.file.getText()));
		resource.getContents().add(createInitialModel());
		try {
			resource.save(null);
			return true;
		} catch (IOException e) {
			// On failure the wizard stays open and the page shows the message.
			initialObjectCreationPage.setErrorMessage(e.getMessage());
			return false;
		}
	}

	/** The file's path and the root's class. */
	public class TelterenModelWizardInitialObjectCreationPage extends WizardPage {
		Text file;
		Combo initialObjectField;

		TelterenModelWizardInitialObjectCreationPage() {
			super("InitialObject");
			setTitle("Model file and root object");
		}

		@Override
		public void createControl(Composite parent) {
			Composite composite = new Composite(parent, SWT.NONE);
			composite.setLayout(new GridLayout(2, false));
			new Label(composite, SWT.NONE).setText("File:");
			file = new Text(composite, SWT.BORDER);
			new Label(composite, SWT.NONE).setText("Model Object:");
			initialObjectField = new Combo(composite, SWT.READ_ONLY);
			// Lists only the concrete classes declared in the telteren package, in declaration
			// order: PowerConsumption, MasterBlocks, Peripherals. Inherited consumption classes
			// are not listed.
			for (EClassifier eClassifier : telterenPackage.getEClassifiers()) {
				if (eClassifier instanceof EClass && !((EClass) eClassifier).isAbstract()) {
					initialObjectField.add(eClassifier.getName());
				}
			}
			file.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// Both fields share this listener, so typing a path or choosing a class rechecks that
			// the path is non-empty and a class is selected.
			ModifyListener validate = event -> setPageComplete(
					!file.getText().isEmpty() && initialObjectField.getSelectionIndex() >= 0);
			file.addModifyListener(validate);
			initialObjectField.addModifyListener(validate);
			// The page starts incomplete, so Finish stays disabled until both fields are set.
			setPageComplete(false);
			setControl(composite);
		}

		public String getInitialObjectName() {
			return initialObjectField.getText();
		}
	}
}
