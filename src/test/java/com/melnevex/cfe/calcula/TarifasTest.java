package com.melnevex.cfe.calcula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TarifasTest {

    @Test
    public void chargesEachBlockAtItsRateUpToItsLimit() {
        // Tarifa 1 in January: basic 0.792 up to 75, intermediate 0.963 up to 140, then 2.817.
        assertEquals(121.032, Tarifas.Tarifa0(139, 0, 1), 1e-9);
        assertEquals(121.995, Tarifas.Tarifa0(140, 0, 1), 1e-9);
        assertEquals(124.812, Tarifas.Tarifa0(141, 0, 1), 1e-9);
        // Bimonthly doubles every limit: 150 is still basic, 280 is twice the monthly 140.
        assertEquals(118.8, Tarifas.Tarifa0(150, 0, 2), 1e-9);
        assertEquals(243.99, Tarifas.Tarifa0(280, 0, 2), 1e-9);
        // 1C summer has four blocks; past 450 the full three are charged, then excedente.
        assertEquals(528.0, Tarifas.Tarifa5(500, 0, 1), 1e-9);
    }

    @Test
    public void acceptsNegativeIntegersAndRefusesNull() {
        assertTrue(Tarifas.isNumeric("-5"));
        assertFalse(Tarifas.isNumeric(null));
    }
}
