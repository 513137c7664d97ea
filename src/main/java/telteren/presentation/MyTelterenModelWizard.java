package telteren.presentation;

import com.st.stellar.StellarHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * This is a simple wizard for creating a new model file.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated NOT
 */
public class MyTelterenModelWizard extends TelterenModelWizard
{
	/**
	 * Create the root object of the new model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */

	@Override
	protected EObject createInitialModel()
	{
		// Create an object of initial selected type 
		//
		EClass eClass = (EClass) telterenPackage.getEClassifier(initialObjectCreationPage.getInitialObjectName());
		
		EObject rootObject = telterenFactory.create(eClass);
				
		// Create all the required containments for the newly created root object
		StellarHelper.createRequiredReferences(telterenFactory, rootObject);
		// Add the dependencies of the newly created root object
		StellarHelper.addDependencies(rootObject);
		
		return rootObject;
		}
	}
