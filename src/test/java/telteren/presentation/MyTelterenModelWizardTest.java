/*
 * Runs MyTelterenModelWizard in a dialog with the first root class and a temporary path chosen. It
 * then reloads the saved file and checks that the root is a PowerConsumption whose second child is
 * a Peripherals object, and that this object's cross reference points at the root's first child.
 */
package telteren.presentation;

import static org.junit.Assert.*;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import telteren.*;

public class MyTelterenModelWizardTest {
	@Test
	public void createsPowerConsumptionWithChildrenAndDependency() throws Exception {
		MyTelterenModelWizard wizard = new MyTelterenModelWizard();
		new WizardDialog(new Shell(), wizard).create();
		wizard.initialObjectCreationPage.initialObjectField.select(0);
		// A chosen class alone does not complete the page; the path's modify event completes it.
		assertFalse(wizard.canFinish());
		String file = java.nio.file.Files.createTempDirectory("model") + "/new.telteren";
		wizard.initialObjectCreationPage.file.setText(file);
		assertTrue(wizard.performFinish());
		XMIResourceImpl resource = new XMIResourceImpl(URI.createFileURI(file));
		resource.load(null);
		EObject root = resource.getContents().get(0);
		assertTrue(root instanceof PowerConsumption && root.eContents().get(1) instanceof Peripherals);
		// The peripherals' only cross reference is the master blocks, the first Cluster in the
		// tree.
		assertSame(root.eContents().get(0), root.eContents().get(1).eCrossReferences().get(0));
	}
}
