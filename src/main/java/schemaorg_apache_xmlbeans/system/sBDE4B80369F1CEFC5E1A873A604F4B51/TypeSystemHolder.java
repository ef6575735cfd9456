/*
 * Builds this schema's XMLBeans type system once, during class initialization, and exposes it as
 * typeSystem. It loads SchemaTypeSystemImpl through this holder's class loader and calls its
 * constructor that takes a Class, passing the holder's own Class.
 */
package schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder () { }

    /**
     * Set during static initialization, so an exception thrown by loadTypeSystem reaches callers
     * as ExceptionInInitializerError when the class is first used.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

  // Instantiates the compiled schema type system reflectively, using this holder's class loader
  private static final SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // Passing true runs the implementation class's static initializers; the loader comes from
      // the holder's Class, which is looked up and cached on first need.
      Class schemaTypeSystemImplClass =
        Class
          .forName(
            "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
            true,
            (typeSystemHolderClass == null
              ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51.TypeSystemHolder"))
              : typeSystemHolderClass)
                  .getClassLoader()
          );

      Constructor constructor = schemaTypeSystemImplClass.getConstructor(new Class[] {
        classClass == null ? (classClass = classForName("java.lang.Class")) : classClass
      });

      return
        (SchemaTypeSystem)constructor.newInstance(
          new Object [] { 
            typeSystemHolderClass == null
              ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sBDE4B80369F1CEFC5E1A873A604F4B51.TypeSystemHolder"))
              : typeSystemHolderClass
          }
        );
    }
    catch (ClassNotFoundException e)
    {
      // Only the forName call above throws this checked exception; classForName failures are
      // Errors and bypass both catch blocks.
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch (Exception e)
    {
      // Covers reflective failures such as a missing Class constructor or one that throws.
      throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e + "): is the version of xbean.jar correct?" , e);
    }
  }

  /**
   * Cached on first use by the ternaries in loadTypeSystem.
   */
  static Class typeSystemHolderClass;
  static Class classClass;
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an unchecked Error, keeping the original as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
