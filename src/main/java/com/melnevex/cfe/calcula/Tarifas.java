/*
 * Computes a tiered charge for a consumption amount, a month index and a multiplier. Each TarifaN
 * method builds its own twelve-entry price arrays, splits watts into consecutive blocks whose
 * widths scale with tipo, prices each block at its own rate for that month and sums the parts. The
 * methods share no state and can be called in any order. isNumeric is a separate check for whether
 * a string parses as an int.
 */
package com.melnevex.cfe.calcula;

public class Tarifas {
	/**
	 * Every Tarifa method declares a parameter named watts that shadows this field, so none of
	 * them reads or writes it.
	 */
	public static int watts = 0;

	/**
	 * Three blocks: [0, 75*tipo) at TBasico, [75*tipo, 140*tipo) at TIntermedio, the rest at
	 * TExcedente. For example, watts=150, mes=0, tipo=1 gives 0.792*75 + 0.963*65 + 2.817*10 =
	 * 59.4 + 62.595 + 28.17 = 150.165.
	 */
	public static double Tarifa0(int watts, int mes, int tipo) {
		double importe = 0;

		// The arrays are indexed by mes, so mes must be 0 to 11 or an
		// ArrayIndexOutOfBoundsException is thrown. Prices rise slightly from each index to the
		// next.
		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		// tipo multiplies every threshold, so tipo=2 doubles each block width. With tipo=0 and
		// non-negative watts, the first two tests fail and all of watts is charged at TExcedente.
		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 140 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 140 * tipo) {
			// 65*tipo is the full width of the middle block (140 - 75). Once usage reaches the top
			// block, the lower blocks are charged at their full widths.
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (65 * tipo))
					+ (TExcedente[mes] * (watts - (140 * tipo)));
		}

		return importe;
	}

	/**
	 * Same three-block scheme with lower basic and intermediate prices and limits of 100 and 150.
	 * For example, watts=120, mes=0, tipo=1 gives 0.703*100 + 0.823*20 = 70.3 + 16.46 = 86.76.
	 */
	public static double Tarifa1(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.703, 0.705, 0.707, 0.709, 0.711, 0.713, 0.715, 0.717, 0.719, 0.721, 0.723, 0.725 };
		double TIntermedio[] = { 0.823, 0.826, 0.829, 0.832, 0.835, 0.838, 0.841, 0.844, 0.847, 0.850, 0.853, 0.856 };
		// The TExcedente values are the same in every Tarifa method, so only the lower blocks
		// differ between them.
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 100 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 150 * tipo) {
			importe = (TBasico[mes] * 100 * tipo) + (TIntermedio[mes] * (watts - (100 * tipo)));
		} else if (watts >= 150 * tipo) {
			importe = (TBasico[mes] * 100 * tipo) + (TIntermedio[mes] * (50 * tipo))
					+ (TExcedente[mes] * (watts - (150 * tipo)));
		}

		return importe;
	}

	/**
	 * Uses the same prices as Tarifa0, but the middle block runs from 75 to 150, so it is 75*tipo
	 * wide instead of 65*tipo.
	 */
	public static double Tarifa2(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 150 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 150 * tipo) {
			// The middle block is charged at its full width of 75*tipo, which is 150 - 75.
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (75 * tipo))
					+ (TExcedente[mes] * (watts - (150 * tipo)));
		}

		return importe;
	}

	/**
	 * The basic block ends at 125*tipo and the intermediate block at 225*tipo, so the fixed middle
	 * charge covers 100*tipo.
	 */
	public static double Tarifa3(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.703, 0.705, 0.707, 0.709, 0.711, 0.713, 0.715, 0.717, 0.719, 0.721, 0.723, 0.725 };
		double TIntermedio[] = { 0.823, 0.826, 0.829, 0.832, 0.835, 0.838, 0.841, 0.844, 0.847, 0.850, 0.853, 0.856 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 125 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 225 * tipo) {
			importe = (TBasico[mes] * 125 * tipo) + (TIntermedio[mes] * (watts - (125 * tipo)));
		} else if (watts >= 225 * tipo) {
			importe = (TBasico[mes] * 125 * tipo) + (TIntermedio[mes] * (100 * tipo))
					+ (TExcedente[mes] * (watts - (225 * tipo)));
		}

		return importe;
	}

	/**
	 * Limits are 75 and 175, so the middle block is 100*tipo wide. Tarifa6 has identical prices
	 * and limits and returns the same result for the same inputs.
	 */
	public static double Tarifa4(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 175 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 175 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (100 * tipo))
					+ (TExcedente[mes] * (watts - (175 * tipo)));
		}

		return importe;
	}

	/**
	 * Four blocks, with a TAlta band between intermediate and excess: limits are 150, 300 and 450,
	 * each band being 150*tipo wide. For example, watts=500, mes=0, tipo=1 gives 105.45 + 123.45 +
	 * 158.25 + 2.817*50 = 528.0.
	 */
	public static double Tarifa5(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.703, 0.705, 0.707, 0.709, 0.711, 0.713, 0.715, 0.717, 0.719, 0.721, 0.723, 0.725 };
		double TIntermedio[] = { 0.823, 0.826, 0.829, 0.832, 0.835, 0.838, 0.841, 0.844, 0.847, 0.850, 0.853, 0.856 };
		double TAlta[] = { 1.055, 1.058, 1.061, 1.064, 1.067, 1.070, 1.073, 1.077, 1.081, 1.085, 1.089, 1.093 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 150 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 300 * tipo) {
			importe = (TBasico[mes] * 150 * tipo) + (TIntermedio[mes] * (watts - (150 * tipo)));
		} else if (watts < 450 * tipo) {
			importe = (TBasico[mes] * 150 * tipo) + (TIntermedio[mes] * 150 * tipo)
					+ (TAlta[mes] * (watts - (300 * tipo)));
		} else if (watts >= 450 * tipo) {
			importe = (TBasico[mes] * 150 * tipo) + (TIntermedio[mes] * (150 * tipo)) + (TAlta[mes] * 150 * tipo)
					+ (TExcedente[mes] * (watts - (450 * tipo)));
		}

		return importe;
	}

	/**
	 * Same limits (75, 175) and prices as Tarifa4.
	 */
	public static double Tarifa6(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 175 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 175 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (100 * tipo))
					+ (TExcedente[mes] * (watts - (175 * tipo)));
		}

		return importe;
	}

	/**
	 * Limits are 175, 400 and 600, so the intermediate band is 225*tipo wide and the TAlta band is
	 * 200*tipo wide.
	 */
	public static double Tarifa7(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.703, 0.705, 0.707, 0.709, 0.711, 0.713, 0.715, 0.717, 0.719, 0.721, 0.723, 0.725 };
		double TIntermedio[] = { 0.823, 0.826, 0.829, 0.832, 0.835, 0.838, 0.841, 0.844, 0.847, 0.850, 0.853, 0.856 };
		double TAlta[] = { 1.055, 1.058, 1.061, 1.064, 1.067, 1.070, 1.073, 1.077, 1.081, 1.085, 1.089, 1.093 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 175 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 400 * tipo) {
			importe = (TBasico[mes] * 175 * tipo) + (TIntermedio[mes] * (watts - (175 * tipo)));
		} else if (watts < 600 * tipo) {
			importe = (TBasico[mes] * 175 * tipo) + (TIntermedio[mes] * 225 * tipo)
					+ (TAlta[mes] * (watts - (400 * tipo)));
		} else if (watts >= 600 * tipo) {
			importe = (TBasico[mes] * 175 * tipo) + (TIntermedio[mes] * (225 * tipo)) + (TAlta[mes] * 200 * tipo)
					+ (TExcedente[mes] * (watts - (600 * tipo)));
		}

		return importe;
	}

	/**
	 * Limits are 75 and 200, giving a 125*tipo middle block. Tarifa10 and Tarifa12 are identical
	 * to this one.
	 */
	public static double Tarifa8(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (125 * tipo))
					+ (TExcedente[mes] * (watts - (200 * tipo)));
		}

		return importe;
	}

	/**
	 * Uses a cheaper set of prices with limits 300, 750 and 900. The fixed widths are 450*tipo for
	 * the intermediate band and 150*tipo for the TAlta band.
	 */
	public static double Tarifa9(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.585, 0.587, 0.589, 0.591, 0.593, 0.595, 0.597, 0.599, 0.601, 0.603, 0.605, 0.607 };
		double TIntermedio[] = { 0.734, 0.736, 0.738, 0.740, 0.742, 0.744, 0.746, 0.748, 0.750, 0.752, 0.754, 0.756 };
		double TAlta[] = { 0.954, 0.957, 0.960, 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 300 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 750 * tipo) {
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * (watts - (300 * tipo)));
		} else if (watts < 900 * tipo) {
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * 450 * tipo)
					+ (TAlta[mes] * (watts - (750 * tipo)));
		} else if (watts >= 900 * tipo) {
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * (450 * tipo)) + (TAlta[mes] * 150 * tipo)
					+ (TExcedente[mes] * (watts - (900 * tipo)));
		}

		return importe;
	}

	public static double Tarifa10(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (125 * tipo))
					+ (TExcedente[mes] * (watts - (200 * tipo)));
		}

		return importe;
	}

	/**
	 * Same basic and intermediate prices as Tarifa9, but with a higher TAlta and wider bands: 300,
	 * 1200 and 2500. For example, watts=1300, mes=11, tipo=1 gives 0.607*300 + 0.756*900 +
	 * 1.841*100 = 182.1 + 680.4 + 184.1 = 1046.6.
	 */
	public static double Tarifa11(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.585, 0.587, 0.589, 0.591, 0.593, 0.595, 0.597, 0.599, 0.601, 0.603, 0.605, 0.607 };
		double TIntermedio[] = { 0.734, 0.736, 0.738, 0.740, 0.742, 0.744, 0.746, 0.748, 0.750, 0.752, 0.754, 0.756 };
		double TAlta[] = { 1.775, 1.781, 1.787, 1.793, 1.799, 1.805, 1.811, 1.817, 1.823, 1.829, 1.835, 1.841 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 300 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 1200 * tipo) {
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * (watts - (300 * tipo)));
		} else if (watts < 2500 * tipo) {
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * 900 * tipo)
					+ (TAlta[mes] * (watts - (1200 * tipo)));
		} else if (watts >= 2500 * tipo) {
			// The fixed widths 900*tipo and 1300*tipo are 1200 - 300 and 2500 - 1200.
			importe = (TBasico[mes] * 300 * tipo) + (TIntermedio[mes] * (900 * tipo)) + (TAlta[mes] * 1300 * tipo)
					+ (TExcedente[mes] * (watts - (2500 * tipo)));
		}

		return importe;
	}

	public static double Tarifa12(int watts, int mes, int tipo) {
		double importe = 0;

		double TBasico[] = { 0.792, 0.795, 0.798, 0.801, 0.804, 0.807, 0.810, 0.813, 0.816, 0.819, 0.822, 0.825 };
		double TIntermedio[] = { 0.963, 0.966, 0.969, 0.972, 0.975, 0.978, 0.981, 0.984, 0.987, 0.990, 0.993, 0.996 };
		double TExcedente[] = { 2.817, 2.826, 2.835, 2.844, 2.853, 2.862, 2.871, 2.880, 2.889, 2.898, 2.907, 2.917 };

		if (watts < 75 * tipo) {
			importe = TBasico[mes] * watts;
		} else if (watts < 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (watts - (75 * tipo)));
		} else if (watts >= 200 * tipo) {
			importe = (TBasico[mes] * 75 * tipo) + (TIntermedio[mes] * (125 * tipo))
					+ (TExcedente[mes] * (watts - (200 * tipo)));
		}

		return importe;
	}

	/**
	 * Returns true only when Integer.parseInt accepts the whole string: an optional sign followed
	 * by decimal digits within int range. Decimals such as "12.5", surrounding spaces, an empty
	 * string, out-of-range values and null all make parseInt throw NumberFormatException, so they
	 * yield false.
	 */
	public static boolean isNumeric(String str) {
		boolean retVal = false;
		try {
			// The parsed value is discarded, because only whether parsing throws matters.
			Integer.parseInt(str);
			retVal = true;
		} catch (NumberFormatException nfe) {
			// NOT A NUMBER
		}
		return retVal;
	}
}
