package unnamed;

/**
 * The app's upload service for photos taken from a page, registered with WVCamera when the hybrid
 * layer starts (SdkInitializer). No page takes photos through it here.
 */
public class CameraUploadService {
}
