package app.di;

import com.renvofen.m4marry.data.local.room.MastersDAO;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Gives classes Hilt does not inject (plain dialogs) the app's single MastersDAO, through
 * EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface MastersDaoEntryPoint {
  MastersDAO mastersDao();
}
