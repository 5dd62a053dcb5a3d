/*
 * Declares the service-scoped component, which must provide injection for the messaging-service
 * and upload-service interfaces it lists.
 */
package app.di;

import com.renvofen.m4marry.fcm.FirebaseMessagingServices_GeneratedInjector;
import com.renvofen.m4marry.ui.main.myalbum.UploadServiceComponent;

public abstract class ServiceComponentBase implements
        FirebaseMessagingServices_GeneratedInjector,
        UploadServiceComponent,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

}
