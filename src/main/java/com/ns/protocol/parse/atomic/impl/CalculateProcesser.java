/*
 * Applies a configured calculation to a parsed value. The operation's attributes pick the
 * calculation type, and the first call argument is the value. EQ compares the value with a
 * configured parameter and returns either a boolean or one of two configured results. MCL
 * multiplies integer values by the parameter. Unknown types return the value unchanged.
 */
package com.ns.protocol.parse.atomic.impl;

import com.ns.protocol.parse.atomic.IAtomicProcesser;
import com.ns.protocol.parse.confg.ParseOperation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class CalculateProcesser implements IAtomicProcesser {

	public static final String CALCULATE_TYPE = "calculateType";
	public static final String CALCULATE_PARAM = "calculateParam";
	public static final String CALCULATE_TRUE = "calculateTrue";
	public static final String CALCULATE_FALSE = "calculateFalse";
	
	public static final String CALCULATE_TYPE_EQ = "EQ";
	public static final String CALCULATE_TYPE_MCL = "MCL";
	
	@Override
	public <Type> Object process(Type config, Object... params) {
		ParseOperation parseOperation = (ParseOperation) config;

		Map<String, ?> operationAttr = parseOperation.getOperationAttr();
		Object value = params[0];

		String type = (String) operationAttr.get(CALCULATE_TYPE);

		switch (type) {
		case CALCULATE_TYPE_EQ:
			Object param = operationAttr.get(CALCULATE_PARAM);

			// Mapped results are used only when both are present; if only one is set, the outcome
			// is a plain boolean.
			if (operationAttr.get(CALCULATE_TRUE) != null
					&& operationAttr.get(CALCULATE_FALSE) != null) {

				// The value must be non-null, and the match follows Java equals, so Integer 1 does
				// not match Long 1.
				value = value.equals(param) ? operationAttr
						.get(CALCULATE_TRUE) : operationAttr
						.get(CALCULATE_FALSE);
			} else {
				value = value.equals(param);
			}

			break;
		case CALCULATE_TYPE_MCL:
			param = operationAttr.get(CALCULATE_PARAM);
			String strParam = String.valueOf(param);
			// The scale comes from the parameter's text: "0.25" gives 2 places, while "10" gives
			// 0, which rounds the result to a whole number.
			int decimalPlaces = getDecimalPlaces(strParam);
			Double dParam = Double.valueOf(strParam);
			
			// Only Integer and Long are scaled, and the result is a Double rounded to the param's
			// decimal places, e.g. 3 * 0.1 gives 0.3. Other types pass through unchanged.
			if(value instanceof Integer){
				Integer iValue = (Integer) value;
				value = BigDecimal.valueOf(iValue * dParam).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
			}else if(value instanceof Long){
				Long iValue = (Long)value;
				value =  BigDecimal.valueOf(iValue * dParam).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
			}
			
			break;
		default:
			break;
		}

		return value;
	}

	// Number of digits after the decimal point, 0 if there is none
	private int getDecimalPlaces(String param) {
		int index = param.indexOf(".");
		if (index < 0)
			return 0;

		// Trailing zeros count, so "1.50" gives 2.
		String decimalPart = param.substring(index + 1);

		return decimalPart.length();
	}

}
