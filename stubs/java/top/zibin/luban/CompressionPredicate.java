// Stand-in for top.zibin:Luban 1.1.8 (not served here): which paths are compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
  boolean apply(String path);
}
