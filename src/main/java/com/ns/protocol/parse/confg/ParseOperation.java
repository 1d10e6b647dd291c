/*
 * Holds one operation's attributes in a string-keyed map; the test fills it with calculate
 * settings.
 */
package com.ns.protocol.parse.confg;

import java.util.Map;

public class ParseOperation {

	private Map<String, ?> operationAttr;

	public Map<String, ?> getOperationAttr() {
		return operationAttr;
	}

	public void setOperationAttr(Map<String, ?> operationAttr) {
		this.operationAttr = operationAttr;
	}

}
