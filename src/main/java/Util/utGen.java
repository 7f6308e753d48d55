/*
 * Formats an amount with grouping and two decimals using Paraguayan Spanish symbols, so 12500.5
 * becomes 12.500,50.
 */
package Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class utGen {

	public String cambDecimal(double valor) {
		DecimalFormat formato = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("es", "PY")));
		return formato.format(valor);
	}
}
