// Stands in for the permison permission helper library, which no registry serves.
package permison.listener;

/** Told whether the asked runtime permissions were all granted. */
public interface PermissionListener {
    void havePermission();

    void requestPermissionFail();
}
