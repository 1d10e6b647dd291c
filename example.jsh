import com.ns.protocol.parse.atomic.IAtomicProcesser;
import com.ns.protocol.parse.atomic.impl.CalculateProcesser;
import com.ns.protocol.parse.confg.ParseOperation;

IAtomicProcesser processer = new CalculateProcesser();
ParseOperation operation = new ParseOperation();
operation.setOperationAttr(Map.of("calculateType", "EQ", "calculateParam", 1, "calculateTrue", "on", "calculateFalse", "off"));
System.out.println("EQ: " + processer.process(operation, 1));
operation.setOperationAttr(Map.of("calculateType", "MCL", "calculateParam", "0.5"));
System.out.println("MCL: " + processer.process(operation, 3));
/exit
