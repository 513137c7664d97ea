/*
 * Builds the tree labels for consumption models by replacing each node's text with its id followed
 * by current readings. format picks a handler by runtime type, and each typed handler appends one
 * bracketed mA figure per current (IDD_LV, IDD_HV, IDD_HV_IO, IDD_HV_ADC). A figure appears only
 * when the element is allowed and that value is above zero; otherwise a single space stands in its
 * place. Cluster labels also carry the system clock. Elements of any other type keep their
 * original text.
 */
package com.st.stellar.component.sr5e1.consumption.editor;

import com.st.stellar.component.model.ui.ComponentValidationServiceLabelDecorator;
import com.st.stellar.consumption.model.consumption.Cluster;
import com.st.stellar.consumption.model.consumption.SystemResource;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emfforms.spi.swt.treemasterdetail.diagnostic.DiagnosticCache;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;

import telteren.MasterBlocks;
import telteren.Peripherals;

@SuppressWarnings("all")
public class MyLabelServiceDecorator extends ComponentValidationServiceLabelDecorator {
	public MyLabelServiceDecorator(final TreeViewer treeViewer, final Notifier input, final DiagnosticCache diagnosticCache) {
		super(treeViewer, input, diagnosticCache);
	}
	
	/**
	 * The element goes first and the incoming text second, matching format's parameter order; the
	 * typed handlers ignore the text and build a fresh label.
	 */
	@Override
	public String decorateText(final String text, final Object element) {
		return format(element,text);
	}
	
	/**
	 * Fallback for model objects that have no specific handler: the label is left unchanged.
	 */
	protected String _format(final EObject object, final String text) {
		return text;
	}
	
	/**
	 * Fallback for non-model objects: the label is left unchanged.
	 */
	protected String _format(final Object object, final String text) {
		return text;
	}
	
	/**
	 * Labels a MasterBlocks element as its id followed by LV, HV, HV_IO and ADC figures, in that
	 * order.
	 */
	protected String _format(final MasterBlocks cluster, final String text) {
		String _xifexpression = null;
		boolean _and = false;
		// isAllowed gates every figure, so a disallowed block shows its id followed by four
		// spaces.
		boolean _isAllowed = cluster.isAllowed();
		if (!_isAllowed) {
			_and = false;
		} else {
			_and = cluster.getIDD_LV() > 0;
		}
		if (_and) {
			// "%.02f" gives two decimals in the default locale; for example, 2.5 yields " [IDD_LV:
			// 2.50 mA]".
			String _format = String.format("%.02f", Double.valueOf(cluster.getIDD_LV()));
			String _plus = (" [IDD_LV: " + _format);
			_xifexpression = (_plus + " mA]");
		} else {
			// The single space keeps the pieces separated when a figure is omitted; with all four
			// omitted, the label ends in four spaces.
			_xifexpression = " ";
		}
		final String iddlv = _xifexpression;
		String _xifexpression_1 = null;
		boolean _and_1 = false;
		boolean _isAllowed_1 = cluster.isAllowed();
		if (!_isAllowed_1) {
			_and_1 = false;
		} else {
			_and_1 = cluster.getIDD_HV() > 0;
		}
		if (_and_1) {
			String _format_1 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV()));
			String _plus_1 = (" [IDD_HV: " + _format_1);
			_xifexpression_1 = (_plus_1 + " mA]");
		} else {
			_xifexpression_1 = " ";
		}
		final String iddhv = _xifexpression_1;
		String _xifexpression_2 = null;
		boolean _and_2 = false;
		boolean _isAllowed_2 = cluster.isAllowed();
		if (!_isAllowed_2) {
			_and_2 = false;
		} else {
			_and_2 = cluster.getIDD_HV_IO() > 0;
		}
		if (_and_2) {
			String _format_2 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV_IO()));
			String _plus_2 = (" [IDD_HV_IO: " + _format_2);
			_xifexpression_2 = (_plus_2 + " mA]");
		} else {
			_xifexpression_2 = " ";
		}
		final String iddhv_iomain = _xifexpression_2;
		String _xifexpression_3 = null;
		boolean _and_3 = false;
		boolean _isAllowed_3 = cluster.isAllowed();
		if (!_isAllowed_3) {
			_and_3 = false;
		} else {
			_and_3 = cluster.getIDD_HV_ADC() > 0;
		}
		if (_and_3) {
			String _format_3 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV_ADC()));
			String _plus_3 = (" [IDD_HV_ADC: " + _format_3);
			_xifexpression_3 = (_plus_3 + " mA]");
		} else {
			_xifexpression_3 = " ";
		}
		final String iddhv_adc = _xifexpression_3;
		// Figures are joined in LV, HV, HV_IO, ADC order.
		final String conso = (((iddlv + iddhv) + iddhv_iomain) + iddhv_adc);
		final String id = cluster.getId();
		return (id + conso);
	}
	
	/**
	 * Labels a Cluster like a MasterBlocks element, and also inserts the system clock in MHz after
	 * the id.
	 */
	protected String _format(final Cluster cluster, final String text) {
		String _xifexpression = null;
		boolean _and = false;
		boolean _isAllowed = cluster.isAllowed();
		if (!_isAllowed) {
			_and = false;
		} else {
			_and = cluster.getIDD_LV() > 0;
		}
		if (_and) {
			String _format = String.format("%.02f", Double.valueOf(cluster.getIDD_LV()));
			String _plus = (" [IDD_LV: " + _format);
			_xifexpression = (_plus + " mA]");
		} else {
			_xifexpression = " ";
		}
		final String iddlv = _xifexpression;
		String _xifexpression_1 = null;
		boolean _and_1 = false;
		boolean _isAllowed_1 = cluster.isAllowed();
		if (!_isAllowed_1) {
			_and_1 = false;
		} else {
			_and_1 = cluster.getIDD_HV() > 0;
		}
		if (_and_1) {
			String _format_1 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV()));
			String _plus_1 = (" [IDD_HV: " + _format_1);
			_xifexpression_1 = (_plus_1 + " mA]");
		} else {
			_xifexpression_1 = " ";
		}
		final String iddhv = _xifexpression_1;
		String _xifexpression_2 = null;
		boolean _and_2 = false;
		boolean _isAllowed_2 = cluster.isAllowed();
		if (!_isAllowed_2) {
			_and_2 = false;
		} else {
			_and_2 = cluster.getIDD_HV_IO() > 0;
		}
		if (_and_2) {
			String _format_2 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV_IO()));
			String _plus_2 = (" [IDD_HV_IO: " + _format_2);
			_xifexpression_2 = (_plus_2 + " mA]");
		} else {
			_xifexpression_2 = " ";
		}
		final String iddhv_iomain = _xifexpression_2;
		String _xifexpression_3 = null;
		boolean _and_3 = false;
		boolean _isAllowed_3 = cluster.isAllowed();
		if (!_isAllowed_3) {
			_and_3 = false;
		} else {
			_and_3 = cluster.getIDD_HV_ADC() > 0;
		}
		if (_and_3) {
			String _format_3 = String.format("%.02f", Double.valueOf(cluster.getIDD_HV_ADC()));
			String _plus_3 = (" [IDD_HV_ADC: " + _format_3);
			_xifexpression_3 = (_plus_3 + " mA]");
		} else {
			_xifexpression_3 = " ";
		}
		final String iddhv_adc = _xifexpression_3;
		final String conso = (((iddlv + iddhv) + iddhv_iomain) + iddhv_adc);
		// The clock is shown only when the cluster is allowed and SYS_CLK is not the literal
		// "Undefined".
		boolean _and_4 = false;
		boolean _isAllowed_4 = cluster.isAllowed();
		if (!_isAllowed_4) {
			_and_4 = false;
		} else {
			boolean _equals = cluster.getSYS_CLK().equals("Undefined");
			boolean _not = (!_equals);
			_and_4 = _not;
		}
		if (_and_4) {
			final String id = cluster.getId();
			// For example, id "C0", SYS_CLK "160", IDD_LV 2.5 and the other three currents at zero
			// give "C0 [160 MHz] [IDD_LV: 2.50 mA]" followed by three spaces.
			return (((((id + " [") + cluster.getSYS_CLK()) + " MHz]") + conso));
		} else {
			final String id_1 = cluster.getId();
			return (id_1 + conso);
		}
	}
	
	/**
	 * Labels a SystemResource with the same four gated figures, but in HV, LV, HV_IO, ADC order.
	 */
	protected String _format(final SystemResource sr, final String text) {
		String _xifexpression = null;
		boolean _and = false;
		boolean _isAllowed = sr.isAllowed();
		if (!_isAllowed) {
			_and = false;
		} else {
			_and = sr.getIDD_LV() > 0;
		}
		if (_and) {
			String _format = String.format("%.02f", Double.valueOf(sr.getIDD_LV()));
			String _plus = (" [IDD_LV: " + _format);
			_xifexpression = (_plus + " mA]");
		} else {
			_xifexpression = " ";
		}
		final String iddlv = _xifexpression;
		String _xifexpression_1 = null;
		boolean _and_1 = false;
		boolean _isAllowed_1 = sr.isAllowed();
		if (!_isAllowed_1) {
			_and_1 = false;
		} else {
			_and_1 = sr.getIDD_HV() > 0;
		}
		if (_and_1) {
			String _format_1 = String.format("%.02f", Double.valueOf(sr.getIDD_HV()));
			String _plus_1 = (" [IDD_HV: " + _format_1);
			_xifexpression_1 = (_plus_1 + " mA]");
		} else {
			_xifexpression_1 = " ";
		}
		final String iddhv = _xifexpression_1;
		String _xifexpression_2 = null;
		boolean _and_2 = false;
		boolean _isAllowed_2 = sr.isAllowed();
		if (!_isAllowed_2) {
			_and_2 = false;
		} else {
			_and_2 = sr.getIDD_HV_IO() > 0;
		}
		if (_and_2) {
			String _format_2 = String.format("%.02f", Double.valueOf(sr.getIDD_HV_IO()));
			String _plus_2 = (" [IDD_HV_IO: " + _format_2);
			_xifexpression_2 = (_plus_2 + " mA]");
		} else {
			_xifexpression_2 = " ";
		}
		final String iddhv_iomain = _xifexpression_2;
		String _xifexpression_3 = null;
		boolean _and_3 = false;
		boolean _isAllowed_3 = sr.isAllowed();
		if (!_isAllowed_3) {
			_and_3 = false;
		} else {
			_and_3 = sr.getIDD_HV_ADC() > 0;
		}
		if (_and_3) {
			String _format_3 = String.format("%.02f", Double.valueOf(sr.getIDD_HV_ADC()));
			String _plus_3 = (" [IDD_HV_ADC: " + _format_3);
			_xifexpression_3 = (_plus_3 + " mA]");
		} else {
			_xifexpression_3 = " ";
		}
		final String iddhv_adc = _xifexpression_3;
		final String id = sr.getId();
		// HV is placed before LV here, unlike the MasterBlocks and Cluster labels.
		return (((((id + iddhv) + iddlv) + iddhv_iomain) + iddhv_adc));
	}
	
	/**
	 * Labels a Peripherals element with the same gated figures, in HV, LV, HV_IO, ADC order.
	 */
	protected String _format(final Peripherals periphs, final String text) {
		String _xifexpression = null;
		boolean _and = false;
		boolean _isAllowed = periphs.isAllowed();
		if (!_isAllowed) {
			_and = false;
		} else {
			_and = periphs.getIDD_LV() > 0;
		}
		if (_and) {
			String _format = String.format("%.02f", Double.valueOf(periphs.getIDD_LV()));
			String _plus = (" [IDD_LV: " + _format);
			_xifexpression = (_plus + " mA]");
		} else {
			_xifexpression = " ";
		}
		final String iddlv = _xifexpression;
		String _xifexpression_1 = null;
		boolean _and_1 = false;
		boolean _isAllowed_1 = periphs.isAllowed();
		if (!_isAllowed_1) {
			_and_1 = false;
		} else {
			_and_1 = periphs.getIDD_HV() > 0;
		}
		if (_and_1) {
			String _format_1 = String.format("%.02f", Double.valueOf(periphs.getIDD_HV()));
			String _plus_1 = (" [IDD_HV: " + _format_1);
			_xifexpression_1 = (_plus_1 + " mA]");
		} else {
			_xifexpression_1 = " ";
		}
		final String iddhv = _xifexpression_1;
		String _xifexpression_2 = null;
		boolean _and_2 = false;
		boolean _isAllowed_2 = periphs.isAllowed();
		if (!_isAllowed_2) {
			_and_2 = false;
		} else {
			_and_2 = periphs.getIDD_HV_IO() > 0;
		}
		if (_and_2) {
			String _format_2 = String.format("%.02f", Double.valueOf(periphs.getIDD_HV_IO()));
			String _plus_2 = (" [IDD_HV_IO: " + _format_2);
			_xifexpression_2 = (_plus_2 + " mA]");
		} else {
			_xifexpression_2 = " ";
		}
		final String iddhv_iomain = _xifexpression_2;
		String _xifexpression_3 = null;
		boolean _and_3 = false;
		boolean _isAllowed_3 = periphs.isAllowed();
		if (!_isAllowed_3) {
			_and_3 = false;
		} else {
			_and_3 = periphs.getIDD_HV_ADC() > 0;
		}
		if (_and_3) {
			String _format_3 = String.format("%.02f", Double.valueOf(periphs.getIDD_HV_ADC()));
			String _plus_3 = (" [IDD_HV_ADC: " + _format_3);
			_xifexpression_3 = (_plus_3 + " mA]");
		} else {
			_xifexpression_3 = " ";
		}
		final String iddhv_adc = _xifexpression_3;
		final String id = periphs.getId();
		// The joining order matches the SystemResource label: HV, LV, HV_IO, ADC.
		return (((((id + iddhv) + iddlv) + iddhv_iomain) + iddhv_adc));
	}
	
	/**
	 * Dispatches on runtime type, and the first matching check wins. An object that is both a
	 * Cluster and a SystemResource therefore gets the Cluster label, and any other EObject or
	 * non-null object keeps its text.
	 */
	@XbaseGenerated
	public String format(final Object cluster, final String text) {
		if (cluster instanceof MasterBlocks) {
			return _format((MasterBlocks)cluster, text);
		} else if (cluster instanceof Peripherals) {
			return _format((Peripherals)cluster, text);
		} else if (cluster instanceof Cluster) {
			return _format((Cluster)cluster, text);
		} else if (cluster instanceof SystemResource) {
			return _format((SystemResource)cluster, text);
		} else if (cluster instanceof EObject) {
			return _format((EObject)cluster, text);
		} else if (cluster != null) {
			return _format(cluster, text);
		} else {
			// A null element is rejected with an exception that lists both arguments.
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(cluster, text).toString());
		}
	}
}
