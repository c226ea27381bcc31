/*
 * Implements the primitive operations of a JavaScript-like interpreter as a single built-in
 * function whose behavior is fixed by an integer opcode given at construction. Each call receives
 * the current Scope and an argument array, checks arity and argument types through Preconditions,
 * and returns a JsValue. The arithmetic, string, property and literal-building cases work only on
 * their arguments, while Assign and ForIn write variables into the shared Scope. Block, ForIn, If
 * and Switch receive statement lists as JsArray values and run them through ValueHelper. Along the
 * way they either consume break, continue and return signals (JsInternalValue) or pass them up to
 * the caller.
 */
package app.tagmanager;

import app.parcel2.ValueHelper;
import app.tagmanager.util.Preconditions;
import interpreter.Scope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import strings.TextJoinUtils;
import text.Messages;

/**
 * Defines an intrinsic function to be implemented internally. These operations cover primitive
 * conversions, scope manipulation, control flow and string functions.
 */
public final class IntrinsicOp extends BuiltinFunction {

  /**
   * Intrinsic op identifier representing arbitrary, fixed index for use in a switch-case.
   */
  public final int opcode;

  /**
   * Initializes an intrinsic op.
   *
   * @param opcode Numeric identifier for the implementation.
   */
  public IntrinsicOp(int opcode) {
    this.opcode = opcode;
  }

  /**
   * Dispatches on opcode. Each case validates its own arguments before acting. Any case that runs
   * statements hands back the break, continue or return signals it does not own, so the enclosing
   * construct can act on them.
   */
  @Override
  public final JsValue call(Scope scope, JsValue... args) {
    switch (opcode) {
      case 0:
        // Identity function. Returns argument.
        Preconditions.checkArgument(!(args.length != 1));
        return args[0];

      case 1:
        // Typeof function.
        Preconditions.checkArgument(args.length == 1);
        // References and control signals have no script-level type, so they are rejected before
        // classification rather than being reported as "object".
        Preconditions.checkArgument(!(args[0] instanceof JsReference));
        Preconditions.checkArgument(!ValueHelper.isControlSignal(args[0]));
        JsValue arg = args[0];
        String type;
        // UNDEFINED is matched by identity, so it must be the shared constant. Any value that
        // matches none of the tests below, such as NULL, ends up as "object".
        if (arg == JsInternalValue.UNDEFINED) {
          type = "undefined";
        } else if (arg instanceof JsBoolean) {
          type = "boolean";
        } else if (arg instanceof JsNumber) {
          type = "number";
        } else if (arg instanceof JsString) {
          type = "string";
        } else if (arg instanceof JsFunction) {
          type = "function";
        } else {
          type = "object";
        }
        return new JsString(type);

      case 2:
        // Apply
        Preconditions.checkArgument(args.length == 3);
        Preconditions.checkArgument(args[1] instanceof JsString);
        Preconditions.checkArgument(args[2] instanceof JsArray);
        // Arguments are the receiver, the property name as a string, and the call arguments as an
        // array.
        JsValue object = args[0];
        String property = ((JsString) args[1]).value;
        ArrayList<JsValue> rawArgs = ((JsArray) args[2]).elements;
        JsValue[] applyargs;
        // An entry in the receiver's properties map is treated as a script-defined member and must
        // be a JsFunction, which is called with the arguments as given. Otherwise a property the
        // receiver supports natively is invoked with the receiver prepended, so apply(o, "f", [1])
        // calls the native f with [o, 1].
        if (object.properties != null && object.properties.containsKey(property)) {
          JsValue maybeFunction = object.get(property);
          if (!(maybeFunction instanceof JsFunction)) {
            throw new IllegalArgumentException(
                Messages.concat("Apply TypeError: ", property, " is not a function"));
          }
          JsFunction function = (JsFunction) maybeFunction;

          // The list is copied into a fresh array of exactly rawArgs.size() slots before
          // evaluation.
          applyargs = rawArgs.toArray(new JsValue[rawArgs.size()]);
          return function.evaluate(scope, applyargs);
        } else if (object.hasProperty(property)) {
          NativeFunction function = object.getNative(property);
          // rawArgs is the array argument's own elements list, so the inserted receiver remains
          // visible in that JsArray after the call.
          rawArgs.add(0, object);
          applyargs = rawArgs.toArray(new JsValue[rawArgs.size()]);
          return function.invoke(scope, applyargs);
        } else {
          throw new IllegalArgumentException(
              Messages.concat("Apply TypeError: object has no ", property, " property"));
        }

      case 3:
        // Assign
        Preconditions.checkArgument(args.length == 2);
        Preconditions.checkArgument(args[0] instanceof JsString);
        // Assignment only updates an existing binding and never declares one, so a name absent
        // from scope throws instead of being created.
        String name = ((JsString) args[0]).value;
        if (!scope.has(name)) {
          throw new IllegalStateException("Attempting to assign to undefined variable " +
              String.valueOf(name));
        }
        scope.set(name, args[1]);
        // The assigned value is the result, so assignments can be chained or used inside
        // expressions.
        return args[1];

      case 4:
        // Block: runs each statement until one breaks, continues or returns.
        Preconditions.checkArgument(!(args.length != 1));
        Preconditions.checkArgument(args[0] instanceof JsArray);
        // Each element is a statement evaluated in order in the same scope. Internal values that
        // are not signals, such as UNDEFINED, are ignored and the loop continues.
        for (JsValue element : ((JsArray) args[0]).elements) {
          JsValue result = ValueHelper.evaluate(scope, element);
          if (result instanceof JsInternalValue) {
            if (result == JsInternalValue.BREAK || result == JsInternalValue.CONTINUE ||
                ((JsInternalValue) result).isReturn) {
              return result;
            }
          }
        }
        // Normal completion yields UNDEFINED rather than the value of the last statement.
        return JsInternalValue.UNDEFINED;

      case 5:
        // CreateArray
        ArrayList<JsValue> list = new ArrayList<>();
        for (JsValue arg1 : args) {
          // Control signals cannot become array elements; UNDEFINED and NULL are the only internal
          // values accepted.
          Preconditions.checkArgument(
              !(arg1 instanceof JsInternalValue) || arg1 == JsInternalValue.UNDEFINED
                  || arg1 == JsInternalValue.NULL);
          list.add(arg1);
        }
        return new JsArray(list);

      case 6:
        // CreateObject
        HashMap<String, JsValue> obj = new HashMap<>();
        // Arguments alternate key, value. The bound args.length - 1 makes an odd trailing key be
        // ignored, so three arguments produce one entry. A repeated key keeps its later value
        // because put overwrites.
        for (int i = 0; i < args.length - 1; i += 2) {
          // Keys go through string conversion, so a number key and its string form address the
          // same entry.
          String key = Preconditions.toStringValue(args[i]);
          JsValue value = (JsValue) args[i + 1];
          if (value instanceof JsInternalValue && value != JsInternalValue.NULL &&
              value != JsInternalValue.UNDEFINED) {
            throw new IllegalStateException("Illegal InternalType found in CreateObject.");
          }
          obj.put(key, value);
        }
        return new JsObject(obj);

      case 7:
        // Comma
        int len = args.length;
        // At least one argument is needed. The earlier ones are discarded and only the last is the
        // result.
        Preconditions.checkArgument(len > 0);
        return args[len - 1];

      case 8:
        // ForIn
        Preconditions.checkArgument(args.length == 3);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String key = ((JsString) args[0]).value;
        // The loop variable must already exist in scope; each key is then written into it with
        // set.
        Preconditions.checkArgument(scope.has(key));
        JsValue object1 = (JsValue) args[1];
        Preconditions.checkNotNull(object1);
        Preconditions.checkArgument(args[2] instanceof JsArray);
        ArrayList<JsValue> elements = ((JsArray) args[2]).elements;

        // Each iteration rebinds the variable to the next key and runs the body. Break ends the
        // loop, a return signal is propagated, and continue or normal completion both move on to
        // the next key.
        Iterator<JsValue> extractedKeys = object1.keys();
        while (extractedKeys.hasNext()) {
          scope.set(key, extractedKeys.next());
          JsInternalValue result = ValueHelper.executeStatements(scope, elements);
          if (result == JsInternalValue.BREAK) {
            break;
          }
          if (result.isReturn) {
            return result;
          }
        }
        return JsInternalValue.UNDEFINED;

      case 9:
        // GetProperty
        Preconditions.checkArgument(args.length == 2);
        JsValue object2 = (JsValue) args[0];
        // Strings are the only primitives allowed here. Their characters and length are served
        // directly below, and every other receiver must be non-primitive.
        Preconditions.checkArgument(
            object2 instanceof JsString || !(ValueHelper.isPrimitive(object2)));
        Preconditions.checkArgument(!(ValueHelper.isControlSignal(object2)));
        JsValue property1 = (JsValue) args[1];
        Preconditions.checkArgument(!(ValueHelper.isControlSignal(property1)));
        String key1 = Preconditions.toStringValue(property1);
        // For arrays, "length" is computed from the element count. A key is treated as an index
        // only when its string form equals the canonical integer, so "2" reads element 2, while
        // "2.0" or "02" fall through to the named-property lookup.
        if (object2 instanceof JsArray) {
          JsArray array = (JsArray) object2;
          if ("length".equals(key1)) {
            return new JsNumber((double) array.elements.size());
          }
          double dblKey = Preconditions.toNumber(property1);
          if (dblKey == Math.floor(dblKey) && key1.equals(Integer.toString((int) dblKey))) {
            JsValue array_elem = array.get((int) dblKey);
            // An element equal to UNDEFINED does not return here; it falls through to the general
            // get by string key.
            if (array_elem != JsInternalValue.UNDEFINED) {
              return array_elem;
            }
          }
        } else if (object2 instanceof JsString) {
          JsString jsstring = (JsString) object2;
          if ("length".equals(key1)) {
            return new JsNumber((double) jsstring.value.length());
          }
          double dblKey = Preconditions.toNumber(property1);
          // For example, "abc"[1] gives "b", while "abc"[5] and "abc"["x"] give UNDEFINED.
          if (dblKey == Math.floor(dblKey) && key1.equals(Integer.toString((int) dblKey))) {
            int intKey = (int) dblKey;
            if (intKey >= 0 && intKey < jsstring.value.length()) {
              return new JsString(String.valueOf(jsstring.value.charAt(intKey)));
            }
          }
          // Any other key of a string is undefined.
          return JsInternalValue.UNDEFINED;
        }
        // Objects, functions and array keys not resolved above use the receiver's own get with the
        // string key.
        return object2.get(key1);

      case 10:
        // If
        int argLen = args.length;
        // Arguments are the condition, the then-statements, and optionally the else-statements,
        // both given as arrays.
        Preconditions.checkArgument(argLen == 2 || argLen == 3);
        Preconditions.checkArgument(args[1] instanceof JsArray);
        if (argLen == 3) {
          Preconditions.checkArgument(args[2] instanceof JsArray);
        }

        // Starting with an empty list means a false condition with no else branch runs no
        // statements.
        ArrayList<JsValue> branch = new ArrayList<>();
        if (Preconditions.toBoolean(args[0])) {
          branch = ((JsArray) args[1]).elements;
        } else if (argLen > 2) {
          branch = ((JsArray) args[2]).elements;
        }

        JsValue result = ValueHelper.executeStatements(scope, branch);
        // Only control signals escape the if; any ordinary completion value becomes UNDEFINED.
        return ValueHelper.isControlSignal(result) ? result : JsInternalValue.UNDEFINED;

      case 11: // Return
        // Return the first argument given to the function, or undefined if none exists.
        Preconditions.checkArgument(args.length <= 1);
        // The value, or UNDEFINED when no argument is given, is wrapped in a new JsInternalValue
        // rather than returned bare, so it travels through the enclosing statement cases as an
        // internal value.
        JsValue arg0 = (args.length > 0) ? args[0] : JsInternalValue.UNDEFINED;
        return new JsInternalValue(arg0);

      case 12:
        // SetProperty takes the receiver, the key and the value. Null and undefined receivers are
        // rejected outright, while other primitives accept the write silently and it has no
        // effect.
        Preconditions.checkArgument(args.length == 3);
        JsValue referent = args[0];
        JsValue key2 = args[1];
        JsValue value2 = args[2];

        Preconditions.checkArgument(referent != JsInternalValue.NULL);
        Preconditions.checkArgument(referent != JsInternalValue.UNDEFINED);
        Preconditions.checkArgument(!(ValueHelper.isControlSignal(referent)));
        Preconditions.checkArgument(!(ValueHelper.isControlSignal(key2)));
        Preconditions.checkArgument(!(ValueHelper.isControlSignal(value2)));

        if (ValueHelper.isPrimitive(referent)) {
          // Cannot set key on primitive. Ignore.
          return value2;
        }
        String str_key = Preconditions.toStringValue(key2);
        if (referent instanceof JsObject) {
          JsObject wr_object = (JsObject) referent;
          // A read-only object ignores the write, but the value is still returned as the result.
          if (!wr_object.readOnly) {  // Prevent setting immutable key.
            wr_object.put(str_key, value2);
          }
        } else if (referent instanceof JsArray) {
          JsArray write_array = (JsArray) referent;
          // Writing "length" resizes the array through setLength. The new length must be finite
          // and integral, so 2.5 is rejected.
          if ("length".equals(str_key)) {
            double intval = Preconditions.toNumber(value2);
            Preconditions.checkArgument(!(Double.isInfinite(intval)));
            Preconditions.checkArgument(intval == Math.floor(intval));
            write_array.setLength((int) intval);
            return value2;
          }
          // Infinite or negative numeric keys are stored as named properties rather than elements.
          double dbl_key = Preconditions.toNumber(key2);
          if (Double.isInfinite(dbl_key) || dbl_key < 0) {
            referent.put(str_key, value2);
            return value2;
          }
          int key1_int = (int) dbl_key;
          // Keys whose string is not the canonical integer are also named properties. For example,
          // "1.5" truncates to 1, and "1" differs from "1.5"; likewise "01" differs from "1".
          if (!(str_key.equals(Integer.toString(key1_int)))) {
            referent.put(str_key, value2);
            return value2;
          }
          if (key1_int < 0) {
            throw new IndexOutOfBoundsException();
          }
          ArrayList<JsValue> elements1 = write_array.elements;
          // Writing past the end first extends the array to key + 1 through setLength. For
          // example, index 5 on a 3-element array gives length 6 before element 5 is set.
          if (key1_int >= elements1.size()) {
            write_array.setLength(key1_int + 1);
          }
          elements1.set(key1_int, value2);
        } else {
          // Any other non-primitive receiver handles the write through its own put.
          referent.put(str_key, value2);
        }
        return value2;

      case 13:
        // Switch
        Preconditions.checkArgument(!(args.length != 3));
        Preconditions.checkArgument(args[1] instanceof JsArray);
        Preconditions.checkArgument(args[2] instanceof JsArray);

        JsValue target = args[0];
        ArrayList<JsValue> case_args = ((JsArray) args[1]).elements;
        ArrayList<JsValue> case_stmts = ((JsArray) args[2]).elements;

        // case_stmts holds either one entry per case expression, or one extra entry at the end
        // that is the default clause.
        Preconditions.checkArgument(case_stmts.size() <= case_args.size() + 1);
        boolean hit = false;
        for (int j = 0; j < case_args.size(); j++) {
          // Because hit is tested first, once a case matches the later case expressions are no
          // longer evaluated and their statements simply run in turn, which gives fall-through.
          // Each comparison uses strict equality.
          if (hit || Preconditions.strictEquals(target, ValueHelper.evaluate(scope, case_args.get(j)))) {
            hit = true;
            JsValue comparison_result = ValueHelper.evaluate(scope, case_stmts.get(j));
            if (comparison_result instanceof JsInternalValue) {
              JsInternalValue internal_result = (JsInternalValue) comparison_result;
              // Continue and return propagate out of the switch. Break is consumed here and ends
              // only the switch.
              if (internal_result == JsInternalValue.CONTINUE || internal_result.isReturn) {
                return internal_result;
              } else if (internal_result == JsInternalValue.BREAK) {
                return JsInternalValue.UNDEFINED;
              }
            } else {
              // Fall through to the following cases.
              hit = true;
            }
          }
        }

        // The default entry is always the last element of case_stmts. It runs whenever no break,
        // continue or return came first, whether or not a case matched. For example, with two case
        // expressions and three statement entries, index 2 is the default.
        if (case_args.size() < case_stmts.size()) {
          // Default clause exists. Run the default case statement.
          JsValue default_result =
              ValueHelper.evaluate(scope, case_stmts.get(case_stmts.size() - 1));
          if (default_result instanceof JsInternalValue) {
            JsInternalValue internal_default_result = (JsInternalValue) default_result;
            if (internal_default_result == JsInternalValue.CONTINUE ||
                internal_default_result.isReturn) {
              return internal_default_result;
            }
          }
        }
        return JsInternalValue.UNDEFINED;

      case 14:
        // Add
        Preconditions.checkArgument(args.length == 2);
        JsValue lval = args[0];
        JsValue rval = args[1];
        // Control signals cannot be operands. UNDEFINED and NULL are allowed and are left for the
        // conversions below.
        if ((lval instanceof JsInternalValue &&
            lval != JsInternalValue.UNDEFINED &&
            lval != JsInternalValue.NULL) ||
            (rval instanceof JsInternalValue &&
                rval != JsInternalValue.UNDEFINED &&
                rval != JsInternalValue.NULL)) {
          throw new IllegalArgumentException("Illegal InternalType passed to Add.");
        }
        // Objects, arrays and functions are replaced by their string form, so any of them as an
        // operand makes the result a concatenation.
        if (lval instanceof JsObject || lval instanceof JsArray || lval instanceof JsFunction) {
          lval = new JsString(Preconditions.toStringValue(lval));
        }
        if (rval instanceof JsObject || rval instanceof JsArray || rval instanceof JsFunction) {
          rval = new JsString(Preconditions.toStringValue(rval));
        }

        // If either side is a string, both sides are stringified and joined, so 1 + "2" gives
        // "12". Only otherwise does numeric addition run.
        if (lval instanceof JsString || rval instanceof JsString) {
          return new JsString(Preconditions.toStringValue(lval) + Preconditions.toStringValue(rval));
        }
        return new JsNumber(Preconditions.addNumbers(lval, rval));


      case 15:
        // Divide
        Preconditions.checkArgument(args.length == 2);
        double lval_dbl = Preconditions.toNumber(args[0]);
        double rval_dbl = Preconditions.toNumber(args[1]);
        if (Double.isNaN(lval_dbl) || Double.isNaN(rval_dbl)) {
          return new JsNumber(Double.NaN);
        }
        // Double.compare treats -0.0 as below 0.0, so 1 / -0.0 gets a negative sign and yields
        // -Infinity further down.
        boolean result_neg = (Double.compare(lval_dbl, 0.0) < 0) ^
            (Double.compare(rval_dbl, 0.0) < 0);

        // Handle the cases involving infinity.
        if (Double.isInfinite(lval_dbl) && Double.isInfinite(rval_dbl)) {
          // Infinity divided by Infinity is NaN. An infinite dividend over a finite divisor keeps
          // infinity with the XOR sign, so -Infinity / 2 gives -Infinity.
          return new JsNumber(Double.NaN);
        } else if (Double.isInfinite(lval_dbl) && !Double.isInfinite(rval_dbl)) {
          double resultval;
          if (result_neg) {
            resultval = Double.NEGATIVE_INFINITY;
          } else {
            resultval = Double.POSITIVE_INFINITY;
          }
          return new JsNumber(resultval);
        } else if (!Double.isInfinite(lval_dbl) && Double.isInfinite(rval_dbl)) {
          // A non-infinite dividend and an infinite divisor result in zero.
          return new JsNumber(0.0);
        }
        // Handle division by zero. Since the dividend is not infinite at this point,
        // division by zero results in positive or negative infinity.
        if (lval_dbl == 0.0) {
          // 0 / 0 is NaN, and zero divided by any other finite value returns 0.0.
          if (rval_dbl == 0.0) {
            return new JsNumber(Double.NaN);
          }
          return new JsNumber(0.0);
        } else if (!Double.isInfinite(lval_dbl) && lval_dbl != 0.0 && rval_dbl == 0.0) {
          double resultval;
          if (result_neg) {
            resultval = Double.NEGATIVE_INFINITY;
          } else {
            resultval = Double.POSITIVE_INFINITY;
          }
          return new JsNumber(resultval);
        }
        // Only finite, non-zero divisors reach plain IEEE division.
        return new JsNumber(lval_dbl / rval_dbl);

      case 16:
        // Modulo
        Preconditions.checkArgument(args.length == 2);
        double lval_d = Preconditions.toNumber(args[0]);
        double rval_d = Preconditions.toNumber(args[1]);

        if (Double.isNaN(lval_d) || Double.isNaN(rval_d)) {
          return new JsNumber(Double.NaN);
        }
        // An infinite dividend or a zero divisor yields NaN. A finite dividend with an infinite
        // divisor returns the dividend unchanged, so 5 % Infinity gives 5.
        if (Double.isInfinite(lval_d) || rval_d == 0.0) {
          return new JsNumber(Double.NaN);
        } else if (!Double.isInfinite(lval_d) && Double.isInfinite(rval_d)) {
          // Return lval_d.
          return new JsNumber(lval_d);
        } else if (lval_d == 0.0 && rval_d != 0.0 && !Double.isInfinite(rval_d)) {
          return new JsNumber(lval_d);
        }
        // Java's % keeps the dividend's sign, so -7 % 3 gives -1.
        return new JsNumber(lval_d % rval_d);

      case 17:
        // Multiply
        Preconditions.checkArgument(args.length == 2);
        double lval_d2 = Preconditions.toNumber(args[0]);
        double rval_d2 = Preconditions.toNumber(args[1]);

        if (Double.isNaN(lval_d2) || Double.isNaN(rval_d2)) {
          return new JsNumber(Double.NaN);
        }
        // Infinity times zero, in either order, is NaN. Otherwise an infinite operand gives
        // infinity with the XOR of the operand signs, so -Infinity * 2 gives -Infinity.
        if ((Double.isInfinite(lval_d2) && rval_d2 == 0.0) ||
            (lval_d2 == 0.0 && Double.isInfinite(rval_d2))) {
          return new JsNumber(Double.NaN);
        } else if (Double.isInfinite(lval_d2) || Double.isInfinite(rval_d2)) {
          boolean result_sign =
              (Double.compare(lval_d2, 0.0) < 0) ^ (Double.compare(rval_d2, 0.0) < 0);
          double infinite_result = (result_sign) ? Double.NEGATIVE_INFINITY :
              Double.POSITIVE_INFINITY;
          return new JsNumber(infinite_result);
        }
        return new JsNumber(lval_d2 * rval_d2);

      case 18:
        // Subtract
        Preconditions.checkArgument(args.length == 2);
        // Subtraction is addition of the negated right operand. The right side is converted to a
        // number and negated here; the left side goes through addNumbers' own handling.
        JsNumber right_value = new JsNumber(-Preconditions.toNumber(args[1]));
        return new JsNumber(Preconditions.addNumbers(args[0], right_value));

      case 19:
        // CharAt
        int len2 = args.length;
        Preconditions.checkArgument(len2 == 1 || len2 == 2);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String str = ((JsString) args[0]).value;
        int pos = 0;
        if (len2 == 2) {
          // The position defaults to 0. An out-of-range position yields an empty string, so
          // "abc".charAt(3) gives "".
          pos = (int) Preconditions.toInteger(args[1]);
        }
        if (pos >= 0 && pos < str.length()) {
          return new JsString(String.valueOf(str.charAt(pos)));
        }
        return new JsString("");

      case 20:
        // Concat
        Preconditions.checkArgument(args.length > 0);
        Preconditions.checkArgument(args[0] instanceof JsString);
        // The receiver must already be a string. Every following argument is converted to a string
        // and appended in order.
        StringBuilder sb = new StringBuilder(((JsString) args[0]).value);
        for (int n = 1; n < args.length; ++n) {
          sb.append(Preconditions.toStringValue(args[n]));
        }
        return new JsString(sb.toString());

      case 21:
        // IndexOf
        int len3 = args.length;
        Preconditions.checkArgument(len3 == 2 || len3 == 3);
        Preconditions.checkArgument(args[0] instanceof JsString);

        String original = ((JsString) args[0]).value;
        String value1 = Preconditions.toStringValue(args[1]);

        double pos1 = 0.0;
        if (len3 >= 3) {
          pos1 = Preconditions.toInteger(args[2]);
        }
        // The start position is clamped to [0, length], so -5 becomes 0, and 99 on "abc" becomes
        // 3, where only an empty search string can still match.
        pos1 = Math.min(Math.max(pos1, 0.0), (double) original.length());
        return new JsNumber((double) original.indexOf(value1, (int) pos1));

      case 22:
        // LastIndexOf
        len3 = args.length;
        Preconditions.checkArgument(len3 == 2 || len3 == 3);
        Preconditions.checkArgument(args[0] instanceof JsString);

        original = ((JsString) args[0]).value;
        value1 = Preconditions.toStringValue(args[1]);

        double pos2;
        // A missing or NaN position searches from the end, because infinity clamps to the length.
        // For example, "abcabc".lastIndexOf("c", 4) gives 2.
        if (len3 == 3 && !Double.isNaN(Preconditions.toNumber(args[2]))) {
          pos2 = Preconditions.toInteger(args[2]);
        } else {
          pos2 = Double.POSITIVE_INFINITY;
        }
        pos2 = Math.min(Math.max(pos2, 0.0), (double) original.length());
        return new JsNumber((double) original.lastIndexOf(value1, (int) pos2));

      case 23:
        // Match a regex operation.
        int len4 = args.length;
        Preconditions.checkArgument((len4 == 1 || len4 == 2));
        Preconditions.checkArgument(args[0] instanceof JsString);
        String target_str = ((JsString) args[0]).value;

        // If the regex is empty, we are looking for an empty match. Therefore, run the following
        // regex.
        String regex = "";
        if (len4 >= 2) {
          regex = Preconditions.toStringValue(args[1]);
        }

        // Run the matcher and find our match.
        Matcher matcher = Pattern.compile(regex).matcher(target_str);
        if (!matcher.find()) {
          // No match case, return null.
          return JsInternalValue.NULL;
        }
        ArrayList<JsValue> match = new ArrayList<>();
        match.add(new JsString(matcher.group()));
        return new JsArray(match);

      case 24:
        // Replace
        int len5 = args.length;
        Preconditions.checkArgument(len5 > 0 && len5 <= 3);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String target_str_replace = ((JsString) args[0]).value;
        // Replace takes the subject, the search value, and an optional substitute.
        if (len5 == 1) {
          // Hit the 1 argument case: always returns the subject string.
          return new JsString(target_str_replace);
        }
        String regex_replace = Preconditions.toStringValue(args[1]);
        JsValue sub1_raw = JsInternalValue.UNDEFINED;
        if (len5 >= 3) {
          sub1_raw = args[2];
        }

        // Replace the first instance of the search string in target_str.
        int replace_loc = target_str_replace.indexOf(regex_replace);
        if (replace_loc == -1) {
          // Search string not found. Ignore.
          return new JsString(target_str_replace);
        }

        // Handle the special replacement call if the substitute is a function
        String sub1 = null;
        // A function substitute is called with the matched text, its index and the whole subject,
        // and its result is converted to a string.
        if (sub1_raw instanceof JsFunction) {
          JsFunction sub1_function = (JsFunction) sub1_raw;
          JsValue[] sub1_args = {
              new JsString(regex_replace),
              new JsNumber((double) replace_loc),
              new JsString(target_str_replace)
          };
          sub1 = Preconditions.toStringValue(sub1_function.evaluate(scope, sub1_args));
        } else {
          // Without a third argument the substitute is UNDEFINED, and it is inserted in whatever
          // string form toStringValue gives it.
          sub1 = Preconditions.toStringValue(sub1_raw);
        }
        // The result is rebuilt as the prefix before the match, then the substitute, then the
        // suffix after the matched length.
        String replaced_value = TextJoinUtils.join(
            target_str_replace.substring(0, replace_loc),
            sub1,
            target_str_replace.substring(replace_loc + regex_replace.length()));
        return new JsString(replaced_value);

      case 25:
        // Search
        len4 = args.length;
        Preconditions.checkArgument((len4 == 1 || len4 == 2));
        Preconditions.checkArgument(args[0] instanceof JsString);
        target_str = ((JsString) args[0]).value;

        // If the regex is empty, we are looking for an empty match. Therefore, run the following
        // regex.
        regex = "";
        if (len4 >= 2) {
          regex = Preconditions.toStringValue(args[1]);
        }

        // Run the matcher and find our match.
        Matcher matcher2 = Pattern.compile(regex).matcher(target_str);
        if (!matcher2.find()) {
          // No match case, return -1.
          return new JsNumber(-1.0);
        }
        return new JsNumber((double) matcher2.start());

      case 26:
        // Slice
        len5 = args.length;
        Preconditions.checkArgument(len5 > 0 && len5 <= 3);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String original_sub = ((JsString) args[0]).value;

        // Negative positions count from the end, so "hello".slice(-3) starts at 5 - 3 = 2 and
        // gives "llo". Positions past either end are clamped.
        double start_d = 0.0;
        if (len5 >= 2) {
          start_d = Preconditions.toInteger(args[1]);
        }
        double end_d = original_sub.length();
        // An explicit UNDEFINED end is treated the same as a missing one, so it means the full
        // length.
        if (len5 == 3 && args[2] != JsInternalValue.UNDEFINED) {
          end_d = Preconditions.toInteger(args[2]);
        }

        int start_idx;
        int end_idx;
        if (start_d < 0.0) {
          start_idx = (int) Math.max(original_sub.length() + start_d, 0.0);
        } else {
          start_idx = (int) Math.min(start_d, original_sub.length());
        }
        if (end_d < 0.0) {
          end_idx = (int) Math.max(original_sub.length() + end_d, 0.0);
        } else {
          end_idx = (int) Math.min(end_d, original_sub.length());
        }

        // Guard against negative length substrings
        end_idx = Math.max(0, end_idx - start_idx);
        // end_idx now holds a length, not an index. So "hello".slice(3, 1) gets length max(0, -2)
        // = 0 and returns "".
        return new JsString(original_sub.substring(start_idx, start_idx + end_idx));

      case 27:
        // Split
        len4 = args.length;
        Preconditions.checkArgument((len4 == 1 || len4 == 2));
        Preconditions.checkArgument(args[0] instanceof JsString);
        ArrayList<JsValue> result_elements = new ArrayList<>();
        // With a single argument, the subject itself becomes the only element; it is not copied
        // into a new string.
        if (len4 == 1) {
          // No separator: the whole string is the only element.
          result_elements.add(args[0]);
        } else {
          String target_str_split = ((JsString) args[0]).value;
          String regex_split = Preconditions.toStringValue(args[1]);

          // With an empty separator, drop a leading empty element, as in JavaScript:
          // "".split("") = [], but "ABC".split("") = ['A','B','C']
          boolean leading_empty_corner_case = regex_split.isEmpty();
          // The separator is quoted, so it splits literally as in JavaScript: "a.b".split(".")
          // gives ["a", "b"]. Limit -1 keeps trailing empty strings, so "a,".split(",") gives
          // ["a", ""]. Limit 0, used only for the empty separator, drops them.
          String[] split = target_str_split.split(Pattern.quote(regex_split), !leading_empty_corner_case ? -1 : 0);

          int m = 0;
          // Only the first element is dropped, and only for the empty separator. A non-empty
          // separator keeps a leading empty string, so ",a" split on "," gives ["", "a"].
          if (leading_empty_corner_case && split.length > 0 && split[0].isEmpty()) {
            m++;
          }
          for (; m < split.length; m++) {
            JsValue value3 = new JsString(split[m]);
            result_elements.add(value3);
          }
        }
        return new JsArray(result_elements);

      case 28:
        // SubString
        int len6 = args.length;
        Preconditions.checkArgument(len6 > 0 && len6 <= 3);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String original_sub2 = ((JsString) args[0]).value;
        // Both indexes are clamped to [0, length] and swapped if reversed. For example,
        // "hello".substring(4, 1) gives "ell".
        int start_idx1 =
            (int) Preconditions.toInteger(len6 < 2 ? JsInternalValue.UNDEFINED : args[1]);
        int end_idx1 = original_sub2.length();
        if (len6 == 3 && args[2] != JsInternalValue.UNDEFINED) {
          // The end argument is passed through ValueHelper.evaluate before conversion, while the
          // start argument is converted directly.
          end_idx1 = (int) Preconditions.toInteger(ValueHelper.evaluate(scope, args[2]));
        }

        start_idx1 = Math.min(Math.max(start_idx1, 0), original_sub2.length());
        end_idx1 = Math.min(Math.max(end_idx1, 0), original_sub2.length());
        int actual_start = Math.min(start_idx1, end_idx1);
        int actual_end = Math.max(start_idx1, end_idx1);
        return new JsString(original_sub2.substring(actual_start, actual_end));

      default:
        // ToLowerCase
        Preconditions.checkArgument(args.length == 1);
        Preconditions.checkArgument(args[0] instanceof JsString);
        String original_str = ((JsString) args[0]).value;
        return new JsString(original_str.toLowerCase());
    }
  }
}
