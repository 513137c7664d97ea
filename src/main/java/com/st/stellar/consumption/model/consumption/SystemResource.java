/*
 * Runtime object for the SystemResource class. No feature is static (the count is 0), so every
 * feature is dynamic, and each typed getter reads one feature by name through eGet and unboxes it.
 */
package com.st.stellar.consumption.model.consumption;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

/** A resource of the system: its flags and four currents in mA. */
public class SystemResource extends MinimalEObjectImpl.Container {
	@Override
	protected EClass eStaticClass() {
		return MConsumptionPackage.eINSTANCE.getSystemResource();
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	public String getId() {
		return (String) get("id");
	}

	public boolean isEnabled() {
		// Unboxing depends on the defaults. An unset boolean or double comes back as its default
		// (false, true for allowed, or 0.0), not null.
		return (Boolean) get("enabled");
	}

	public boolean isAllowed() {
		return (Boolean) get("allowed");
	}

	public double getIDD_LV() {
		return (Double) get("IDD_LV");
	}

	public double getIDD_HV() {
		return (Double) get("IDD_HV");
	}

	public double getIDD_HV_IO() {
		return (Double) get("IDD_HV_IO");
	}

	public double getIDD_HV_ADC() {
		return (Double) get("IDD_HV_ADC");
	}
}
