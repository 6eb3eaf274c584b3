/*
 * Prints the fixed version string 3.5.39 to standard output when run.
 */
package air.com.tencent.qqfarmios;

public class GetVersionCode {
	  public static void main(String[] args) {
	      System.out.println("3.5.39");
	  }
}
