package telteren;

import com.st.stellar.consumption.model.consumption.*;

import org.eclipse.emf.ecore.*;

/** The cluster of the master blocks. */
public class MasterBlocks extends Cluster {
	@Override
	protected EClass eStaticClass() {
		return (EClass) TelterenPackage.eINSTANCE.getEClassifier("MasterBlocks");
	}
}
