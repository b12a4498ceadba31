// Stand-in for the Scheme runtime's gnu.math.IntNum: only the members this app calls.
package gnu.math;

import java.math.BigInteger;

/**
 * An exact integer of any size.
 */
public class IntNum extends Number {
  private final BigInteger value;

  private IntNum(BigInteger value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(BigInteger.valueOf(value));
  }

  /**
   * Two's-complement words, low word first: the last word carries the sign, so {-65536, 0} is
   * the positive 0xFFFF0000.
   */
  public static IntNum make(int[] words) {
    BigInteger value = BigInteger.valueOf(words[words.length - 1]);
    for (int i = words.length - 2; i >= 0; i--) {
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
    }
    return new IntNum(value);
  }

  /** The low 32 bits, so a colour such as 0xFFFF0000 comes back as its ARGB int. */
  @Override
  public int intValue() {
    return value.intValue();
  }

  @Override
  public long longValue() {
    return value.longValue();
  }

  @Override
  public float floatValue() {
    return value.floatValue();
  }

  @Override
  public double doubleValue() {
    return value.doubleValue();
  }

  @Override
  public String toString() {
    return value.toString();
  }
}
