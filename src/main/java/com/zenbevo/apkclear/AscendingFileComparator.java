package com.zenbevo.apkclear;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.Comparator;

/**
 * Directories still sort before files. Within each group the order is smallest first: totalSize
 * for directories, fileSize for files.
 */
class AscendingFileComparator
  implements Comparator
{
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareFiles((FileEntry)paramObject1, (FileEntry)paramObject2);
  }

  public int compareFiles(FileEntry paramFileEntry1, FileEntry paramFileEntry2)
  {
    if ((paramFileEntry1.file.isDirectory()) && (paramFileEntry2.file.isDirectory()))
    {
      if (paramFileEntry1.totalSize > paramFileEntry2.totalSize)
        return 1;
      if (paramFileEntry1.totalSize < paramFileEntry2.totalSize)
        return -1;
    }
    else if ((!paramFileEntry1.file.isDirectory()) && (paramFileEntry2.file.isDirectory()))
    {
      return 1;
    }
    if ((paramFileEntry1.file.isDirectory()) && (!paramFileEntry2.file.isDirectory()))
      return -1;
    if ((!paramFileEntry1.file.isDirectory()) && (!paramFileEntry1.file.isDirectory()))
    {
      if (paramFileEntry1.fileSize > paramFileEntry2.fileSize)
        return 1;
      if (paramFileEntry1.fileSize < paramFileEntry2.fileSize)
        return -1;
    }
    return 0;
  }
}
