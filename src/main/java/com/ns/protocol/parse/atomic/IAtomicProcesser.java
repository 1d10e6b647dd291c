/*
 * Contract for one processing step: a config plus variadic arguments in, any Object out.
 */
package com.ns.protocol.parse.atomic;

public interface IAtomicProcesser {

	<Type> Object process(Type config, Object... params);

}
