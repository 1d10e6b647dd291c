/*
 * Tests CalculateProcesser by wrapping positional attributes in a ParseOperation and processing
 * one value, covering comparison, result mapping, scaling, pass-through and error cases.
 */
package com.ns.protocol.parse.atomic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ns.protocol.parse.atomic.IAtomicProcesser;
import com.ns.protocol.parse.confg.ParseOperation;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CalculateProcesserTest {

	/**
	 * Attributes map onto keys by position, so omitted trailing ones stay absent; a fifth
	 * attribute would index past keys and throw.
	 */
	private Object process(Object value, Object... attrs) {
		String[] keys = { "calculateType", "calculateParam", "calculateTrue", "calculateFalse" };
		Map<String, Object> operationAttr = new HashMap<>();
		for (int i = 0; i < attrs.length; i++)
			operationAttr.put(keys[i], attrs[i]);
		ParseOperation parseOperation = new ParseOperation();
		parseOperation.setOperationAttr(operationAttr);
		IAtomicProcesser processer = new CalculateProcesser();
		return processer.process(parseOperation, value);
	}

	@Test
	public void eqComparesValueWithParam() {
		assertEquals(true, process(1, "EQ", 1));
		assertEquals(false, process(2, "EQ", 1));
	}

	@Test
	public void eqMapsResultOnlyWhenBothSet() {
		assertEquals("on", process(1, "EQ", 1, "on", "off"));
		assertEquals("off", process(2, "EQ", 1, "on", "off"));
		// With only calculateTrue given, the raw boolean comes back instead of a mapped value.
		assertEquals(true, process(1, "EQ", 1, "on"));
	}

	@Test
	public void mclScalesIntegerAndLongOnly() {
		assertEquals(0.3, process(3, "MCL", "0.1"));
		assertEquals(0.3, process(3L, "MCL", 0.1));
		// The factor may be a String or Double, but a String value is returned unscaled.
		assertEquals("3", process("3", "MCL", "0.5"));
	}

	@Test
	public void otherTypePassesValueThrough() {
		assertEquals(3, process(3, "ADD", 1));
	}

	@Test
	public void errorPaths() {
		// An empty attribute map is expected to throw NullPointerException, and MCL without a
		// factor to fail number parsing.
		assertThrows(NullPointerException.class, () -> process(3));
		assertThrows(NumberFormatException.class, () -> process(3, "MCL"));
	}

}
