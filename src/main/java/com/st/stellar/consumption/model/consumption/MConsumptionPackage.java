/*
 * Builds the consumption metamodel in code the first time eINSTANCE is touched. The field
 * initializers create the SystemResource and Cluster classes; the constructor then names and
 * registers the package and adds their features. TelterenPackage uses the static helpers init,
 * addClass and addFeature to build its own model in the same way. The factory that init installs
 * creates objects from each class's Java instance class, so such a class needs a public
 * no-argument constructor.
 */
package com.st.stellar.consumption.model.consumption;

import java.util.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

/** The consumption model, built in code and registered on first use. */
public class MConsumptionPackage extends EPackageImpl {
	public static final MConsumptionPackage eINSTANCE = new MConsumptionPackage();

	/**
	 * Field initializers run before the constructor body, so both classes exist before init names
	 * the package. Cluster gets SystemResource as its supertype.
	 */
	private final EClass systemResource = addClass(this, "SystemResource", SystemResource.class);
	private final EClass cluster = addClass(this, "Cluster", Cluster.class, systemResource);

	private MConsumptionPackage() {
		init(this, "consumption");
		EcorePackage ecore = EcorePackage.eINSTANCE;
		addFeature(systemResource, "id", ecore.getEString(), 0, 1, null);
		addFeature(systemResource, "enabled", ecore.getEBoolean(), 0, 1, null);
		// allowed defaults to true when absent from a file. enabled has no default literal, so the
		// EBoolean default, false, applies.
		addFeature(systemResource, "allowed", ecore.getEBoolean(), 0, 1, "true");
		// Four optional double currents with no default literal, so an unset one reads as 0.0.
		for (String current : List.of("IDD_LV", "IDD_HV", "IDD_HV_IO", "IDD_HV_ADC")) {
			addFeature(systemResource, current, ecore.getEDouble(), 0, 1, null);
		}
		// An unset SYS_CLK reads as "Undefined". The next line gives a Cluster any number (-1) of
		// contained SystemResource children, and clusters can be among them because Cluster is a
		// SystemResource.
		addFeature(cluster, "SYS_CLK", ecore.getEString(), 0, 1, "Undefined");
		((EReference) addFeature(cluster, "resources", systemResource, 0, -1, null)).setContainment(true);
	}

	/** Names and registers the package, with a factory that makes each class's instance class. */
	public static void init(EPackageImpl ePackage, String name) {
		ePackage.setNsURI("http:///" + name + ".ecore");
		ePackage.setNsPrefix(name);
		ePackage.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				try {
					// Relies on the EClass's Java instance class. If that class lacks a public
					// no-argument constructor, the call ends in IllegalArgumentException.
					return (EObject) eClass.getInstanceClass().getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException(e);
				}
			}
		});
		// Registering under the namespace URI lets a file that declares this URI find the package
		// when it loads.
		EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
	}

	public static EClass addClass(EPackage ePackage, String name, Class<?> instanceClass, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		// Supertypes are added in the order given; with none given, the class has no supertype.
		eClass.getESuperTypes().addAll(List.of(superTypes));
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/** Adds an attribute of a data type, or a reference to a class. */
	public static EStructuralFeature addFeature(EClass owner, String name, EClassifier type, int lowerBound,
			int upperBound, String defaultValue) {
		// The type decides the kind: an EClass gives a reference, any other classifier an
		// attribute. A reference is not containment until the caller sets that.
		EStructuralFeature feature = type instanceof EClass ? EcoreFactory.eINSTANCE.createEReference()
				: EcoreFactory.eINSTANCE.createEAttribute();
		feature.setName(name);
		feature.setEType(type);
		feature.setLowerBound(lowerBound);
		feature.setUpperBound(upperBound);
		feature.setDefaultValueLiteral(defaultValue);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

	public EClass getSystemResource() {
		return systemResource;
	}

	public EClass getCluster() {
		return cluster;
	}

	/**
	 * Looked up by name on each call; the cast holds because enabled was added with a data type.
	 */
	public EAttribute getSystemResource_Enabled() {
		return (EAttribute) systemResource.getEStructuralFeature("enabled");
	}
}
