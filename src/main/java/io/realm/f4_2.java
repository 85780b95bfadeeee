/*
 * Declares an interface of six no-argument String methods, two no-argument int methods, two
 * int-taking void methods and six String-taking void methods.
 */
package io.realm;

public interface f4_2 {

	String E1();

	void G1(int value);

	int N0();

	void T1(int value);

	void a(String value);

	String b();

	String c();

	String d();

	void e(String value);

	void f(String value);

	String f2();

	String g();

	int g1();

	void m(String value);

	void o2(String value);

	void v1(String value);

}
