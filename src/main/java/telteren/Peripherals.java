package telteren;

import com.st.stellar.consumption.model.consumption.*;

import org.eclipse.emf.ecore.*;

/** The peripherals, clocked by one cluster. */
public class Peripherals extends SystemResource {
	@Override
	protected EClass eStaticClass() {
		return (EClass) TelterenPackage.eINSTANCE.getEClassifier("Peripherals");
	}
}
