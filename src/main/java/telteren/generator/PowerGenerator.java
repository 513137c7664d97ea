/*
 * EMF generator adapter that writes a C header beside the model's file, for a PowerConsumption
 * root and the model project type. doGenerate walks every object below the root and writes five
 * #define lines for each SystemResource that has an id. DESCRIPTOR lets a generator registry
 * create this adapter for each target.
 */
package telteren.generator;

import com.st.stellar.consumption.model.consumption.*;

import java.nio.file.*;
import java.util.*;

import org.eclipse.emf.codegen.ecore.generator.*;
import org.eclipse.emf.codegen.ecore.genmodel.generator.*;
import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;

import telteren.*;

/** Writes "&lt;model name&gt;.h" beside the model: the figures of each SystemResource with an id. */
public class PowerGenerator extends AbstractGeneratorAdapter {
	public static final String MODEL_PROJECT_TYPE = GenBaseGeneratorAdapter.MODEL_PROJECT_TYPE;

	/**
	 * Each target gets a new adapter; dispose here does nothing.
	 */
	public static final GeneratorAdapterFactory.Descriptor DESCRIPTOR = () -> new AbstractGeneratorAdapterFactory() {
		@Override
		protected Adapter createAdapter(Notifier target) {
			return new PowerGenerator(this);
		}

		@Override
		public void dispose() {
		}
	};

	public PowerGenerator(GeneratorAdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public boolean canGenerate(Object object, Object projectType) {
		// Any other object or project type is refused.
		return object instanceof PowerConsumption && MODEL_PROJECT_TYPE.equals(projectType);
	}

	@Override
	protected Diagnostic doGenerate(Object object, Object projectType, Monitor monitor) throws Exception {
		EObject model = (EObject) object;
		StringBuilder header = new StringBuilder();
		// eAllContents skips the root and walks in tree order, so a cluster's children follow the
		// cluster. Objects without an id are skipped.
		model.eAllContents().forEachRemaining(content -> {
			if (content instanceof SystemResource && ((SystemResource) content).getId() != null) {
				SystemResource resource = (SystemResource) content;
				// Locale.ROOT keeps the decimal point. For id R, enabled, with IDD_HV_ADC 0.25 and
				// the other currents unset, this gives "#define R_ENABLED 1", then "R_IDD_LV 0.00"
				// and so on through "R_IDD_HV_ADC 0.25".
				header.append(String.format(Locale.ROOT, "#define %1$s_ENABLED %2$d\n#define %1$s_IDD_LV %3$.2f\n"
						+ "#define %1$s_IDD_HV %4$.2f\n#define %1$s_IDD_HV_IO %5$.2f\n#define %1$s_IDD_HV_ADC %6$.2f\n",
						resource.getId(), resource.isEnabled() ? 1 : 0, resource.getIDD_LV(), resource.getIDD_HV(),
						resource.getIDD_HV_IO(), resource.getIDD_HV_ADC()));
			}
		});
		// board.telteren becomes board.h in the same folder. toFileString needs a file URI; for
		// any other URI it gives null.
		String file = model.eResource().getURI().trimFileExtension().appendFileExtension("h").toFileString();
		// Overwrites any existing header; a model with no ids gives an empty file.
		Files.writeString(Path.of(file), header);
		return Diagnostic.OK_INSTANCE;
	}
}
